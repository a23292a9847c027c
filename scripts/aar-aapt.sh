#!/usr/bin/env bash
# Unzips each resolved AAR once (its res patched for Debian's aapt v1), puts the library classes in
# target/aar-classes (and target/classes), runs aapt for R.java and the resources apk, and writes
# the test_config.properties that Robolectric reads. Called by the pom in generate-sources.
set -eu
FW="$1"; APP_PKG="$2"
mkdir -p target/aars target/aar-classes target/classes target/test-classes/com/android/tools
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r

aar_dir() {  # unzip an .aar once, make its res digestible by aapt v1, print the folder
  d="target/aars/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    rm -rf "$d.tmp" && mkdir -p "$d.tmp" && unzip -qo "$1" -d "$d.tmp"
    if [ -d "$d.tmp/res" ]; then
      # <id name=".."/> -> <item type="id" name=".."/>; no format= on android: attrs in declare-styleable
      find "$d.tmp/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
      # forward references (@id/x before @+id/x) in layouts etc.
      find "$d.tmp/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      python3 "$(dirname "$0")/patch-res.py" "$d.tmp/res"
    fi
    mv "$d.tmp" "$d"
  fi
  echo "$d"
}

RES=""; PKGS=""
for a in $(tr ':' ' ' < target/aar-main.txt); do
  d=$(aar_dir "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/aar-classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES="$RES -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
for a in $(tr ':' ' ' < target/aar-test.txt); do
  if ! tr ':' '\n' < target/aar-main.txt | grep -qxF "$a"; then
    d=$(aar_dir "$a")
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/test-classes; fi
  fi
done
cp -r target/aar-classes/. target/classes/
PKGS=$(echo "$PKGS" | tr ':' '\n' | grep -v -x -e '' -e "$APP_PKG" | sort -u | paste -sd: -)

printf '%s\n%s\n%s\n' "$FW" "$RES" "$PKGS" > target/aapt-libs.txt
bash "$(dirname "$0")/aapt-r.sh" target/generated-sources/r target/resources.ap_

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" "$APP_PKG" \
  > target/test-classes/com/android/tools/test_config.properties
