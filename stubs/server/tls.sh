#!/usr/bin/env bash
# Stub server (stubs/server): makes its TLS material at build time; nothing of it is committed.
#   tls.sh <hosts file> <out dir>
# Writes, only when missing or older than the hosts file:
#   <out>/stub-server.p12  key pair + self-signed certificate naming every host of the hosts file
#                          (SAN list), password "stubpass" (what the server listens with)
#   <out>/stub-server.crt  the certificate (PEM), e.g. for curl --cacert
#   <out>/truststore.p12   a trust store holding only that certificate, password "stubpass"
#                          (what the app's JVM gets as -Djavax.net.ssl.trustStore)
set -euo pipefail
hosts="$1"; out="$2"; pass=stubpass
mkdir -p "$out"
if [[ -f "$out/truststore.p12" && "$out/truststore.p12" -nt "$hosts" ]]; then exit 0; fi
rm -f "$out/stub-server.p12" "$out/stub-server.crt" "$out/truststore.p12"
san=$(awk '!/^[[:space:]]*#/ && NF >= 2 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' "$hosts")
san="${san}ip:127.0.0.1"
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stub-server, O=selderio stub backend" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$out/stub-server.p12" -storepass "$pass" -keypass "$pass" >>"$out/keytool.log" 2>&1
keytool -exportcert -rfc -alias stub -keystore "$out/stub-server.p12" -storepass "$pass" \
  -file "$out/stub-server.crt" >>"$out/keytool.log" 2>&1
keytool -importcert -noprompt -alias stub -file "$out/stub-server.crt" \
  -storetype PKCS12 -keystore "$out/truststore.p12" -storepass "$pass" >>"$out/keytool.log" 2>&1
