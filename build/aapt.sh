#!/bin/bash
# Android side of the Maven build, run by maven-antrun-plugin in generate-sources:
#  1. unzip each AAR (copied by maven-dependency-plugin into target/aar-files/{main,test})
#     into target/aars/<name>/ (test ones into target/test-aars/<name>/);
#  2. unzip their classes.jar (and libs/*.jar) into target/classes (test: target/test-classes)
#     so that kotlinc, javac and surefire see them;
#  3. run Debian's aapt (API 29 framework) over src/main/res plus every AAR's res/, writing
#     R.java for the app package and for every library package that has resources,
#     target/aapt/R.txt and the resources apk target/resources.ap_;
#  4. write Robolectric's com/android/tools/test_config.properties into target/test-classes.
# usage: aapt.sh <basedir> <buildDir> <appPackage> [extraPackages]
#   extraPackages: colon-separated packages of the app's own (non-AAR) code that use an R of
#   their own (e.g. com.galsalin); aapt writes a full copy of the app's R into each.
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; EXTRA=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# AAR res/ is written for AAPT2; rewrite the few AAPT2-only forms that aapt (v1) rejects.
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt rejects a forward reference "@id/x" to an id that the same file declares later.
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

explode() { # $1 = dir of .aar files, $2 = where to explode them, $3 = classes output dir
  mkdir -p "$2" "$3"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local n; n=$(basename "$f" .aar)
    local d="$2/$n"
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && jar xf "$f")
      fix_res "$d/res"
      touch "$d/.done"
    fi
    # The marker lives in the classes dir, so a removed target/classes is refilled.
    local mark="$3/.aar-unpacked/$n"
    [ -f "$mark" ] && [ "$mark" -nt "$d/.done" ] && continue
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$3" && jar xf "$j")
    done
    mkdir -p "$3/.aar-unpacked" && touch "$mark"
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
# Drop exploded AARs that no longer have an .aar file (after a version change).
for dir in "$T/aars" "$T/test-aars"; do
  src=$T/aar-files/main; [ "$dir" = "$T/test-aars" ] && src=$T/aar-files/test
  [ -d "$dir" ] || continue
  for d in "$dir"/*/; do
    d=${d%/}; [ -e "$d" ] || continue
    [ -f "$src/$(basename "$d").aar" ] || rm -rf "$d"
  done
done
explode "$T/aar-files/main" "$T/aars" "$T/classes"
explode "$T/aar-files/test" "$T/test-aars" "$T/test-classes"

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/aapt"
res_args=(-S "$BASE/src/main/res")
libs=()      # "package<TAB>R.txt" of libraries whose R is written from their R.txt
full_pkgs=() # libraries with res/ but no R.txt: aapt writes their full R
# Library res dirs follow the app's: with several -S, the first one defining a resource wins.
for d in "$T/aars"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
  has_res=false
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); has_res=true; fi
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  # A library R class checked in with the app's sources stays; the build writes none for it.
  [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ] && continue
  # Library code refers to its own R class, so each library with resources needs one.
  if [ -s "$d/R.txt" ]; then libs+=("$pkg"$'\t'"$d/R.txt")
  elif [ ! -f "$d/R.txt" ] && $has_res; then full_pkgs+=("$pkg"); fi
done
if [ -n "$EXTRA" ]; then IFS=: read -r -a more <<< "$EXTRA"; full_pkgs+=("${more[@]}"); fi
extra_args=()
if [ ${#full_pkgs[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${full_pkgs[@]}" | sort -u | paste -sd: -)")
fi

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" "${extra_args[@]}" \
  --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_"

# Several AARs can share a package (merge their R.txt files first).
declare -A lib_txt=()
for l in "${libs[@]}"; do
  pkg=${l%%$'\t'*}; txt=${l#*$'\t'}
  lib_txt[$pkg]="${lib_txt[$pkg]:-} $txt"
done
for pkg in "${!lib_txt[@]}"; do
  out="$GEN/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  sort -u ${lib_txt[$pkg]} > "$T/aapt/lib-R.txt"
  awk -v pkg="$pkg" -f "$BASE/build/lib-r.awk" "$T/aapt/R.txt" "$T/aapt/lib-R.txt" > "$out"
done

CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, ${#lib_txt[@]} library R classes from R.txt, ${#full_pkgs[@]} full"
