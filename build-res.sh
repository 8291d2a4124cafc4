#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1: their classes go into target/classes (Maven puts no AAR on
# a class path), and the res folders of appcompat-v7, support-compat and coordinatorlayout go to
# Debian's aapt with src/main/res, which writes R and the resources apk (target/resources.ap_).
set -e
aars=$1 target=$2
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"
res=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qq -o "$aar" classes.jar 'res/*' -d "$dir" 2>/dev/null || [ $? -eq 11 ]  # 11: an AAR without res
  [ ! -f "$dir/classes.jar" ] || unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
  case ${dir##*/} in *.appcompat-v7-*|*.support-compat-*|*.coordinatorlayout-*) res+=(-S "$dir/res") ;; esac
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages com.solvelin.wpcasa:android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" -F "$target/resources.ap_"
