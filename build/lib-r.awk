# Writes a library's R.java holding only the symbols of its own R.txt, with the ids that
# aapt gave them in the app (as the Android Gradle plugin does).
# usage: awk -v pkg=<package> -f lib-r.awk <app R.txt> <library R.txt> > R.java
FNR == NR {
  key = $2 " " $3
  if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[key] = v } else val[key] = $4
  next
}
NF >= 3 {
  type = $2; name = $3; key = type " " name
  if (!(key in val)) { missing++; next }
  if (!(type in body)) { types[++nt] = type; body[type] = "" }
  if ($1 == "int[]") body[type] = body[type] "    public static final int[] " name " = " val[key] ";\n"
  else body[type] = body[type] "    public static final int " name " = " val[key] ";\n"
}
END {
  print "package " pkg ";"
  print ""
  print "public final class R {"
  print "  private R() {}"
  for (i = 1; i <= nt; i++) {
    t = types[i]
    print "  public static final class " t " {"
    print "    private " t "() {}"
    printf "%s", body[t]
    print "  }"
  }
  print "}"
  if (missing) print "// " missing " symbols of the library were not in the app's table"
}
