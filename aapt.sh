#!/usr/bin/env bash
# Unpacks the AARs in target/aar (classes into target/classes, test ones into
# target/test-classes) and makes R.java and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
raiz=$(pwd)
t=target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
pacotes=()
for aar in "$t"/aar/*/*.aar; do
    escopo=$(basename "$(dirname "$aar")")
    d="$t/aar-res/$(basename "$aar" .aar)"
    mkdir -p "$d"
    (cd "$d" && jar xf "$raiz/$aar")
    destino="$t/classes"
    [ "$escopo" = test ] && destino="$t/test-classes"
    [ -f "$d/classes.jar" ] && (cd "$destino" && jar xf "$raiz/$d/classes.jar")
    [ "$escopo" = test ] && continue
    if [ -d "$d/res" ]; then
        # aapt v1 knows no short <id name="x"/> in values XML
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pacotes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pacotes[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$extra" -F "$t/resources.ap_"
