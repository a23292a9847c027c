#!/usr/bin/env bash
# R.java (into $1) and the resources apk ($2) from src/main/res, src/main/assets and the libraries' res that aar-aapt.sh
# listed in target/aapt-libs.txt (framework apk, -S folders, extra packages).
set -eu
OUT="$1"; APK="$2"
FW=$(sed -n 1p target/aapt-libs.txt); RES=$(sed -n 2p target/aapt-libs.txt); PKGS=$(sed -n 3p target/aapt-libs.txt)
rm -rf "$OUT" && mkdir -p "$OUT"
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" -J "$OUT" --extra-packages "$PKGS" -F "$APK"

# patch-res.py drops android:lStar (API 31): its styleable index reads the library's own lStar instead
find "$OUT" -name R.java -exec sed -i \
  's#^\( *public static final int \)ColorStateListItem_lStar = \([0-9]*\);#&\n\1ColorStateListItem_android_lStar = \2;#' {} +
