#!/bin/bash
# Build step run by Maven at generate-sources: unpacks the AARs and the pull-to-refresh apklib that
# dependency:copy-dependencies put in target/aars, puts their classes on the class path (target/classes),
# links the app's and the libraries' resources with Debian's aapt into R and target/resources.ap_,
# and writes the file through which Robolectric finds those resources.
set -e
cd "$(dirname "$0")/.."
root=$(pwd)
build_dir=${1:-target}
mkdir -p $build_dir/classes $build_dir/generated-sources/r $build_dir/libs $build_dir/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for a in $build_dir/aars/*.aar $build_dir/aars/*.apklib; do
  [ -f "$a" ] || continue
  d=$build_dir/libs/$(basename "$a")
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $build_dir/classes -x 'META-INF/*' > /dev/null
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $build_dir/generated-sources/r \
  -F $build_dir/resources.ap_ --extra-packages "$extra"
cat > $build_dir/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $build_dir && pwd)/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.obtarel.beautytherapist
P
