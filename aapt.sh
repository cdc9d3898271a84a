#!/bin/bash
# Build step (called by pom.xml in generate-sources): unpacks the AARs' classes, then Debian's aapt
# makes R for the app and for each AAR package, and writes the resource package Robolectric reads.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res
S=""; P=""
for f in $T/aars/*.aar; do
  d=${f%.aar}
  [ -d $d ] || unzip -qo $f -d $d
  out=$T/classes; [ $(basename $d) = monitor ] && out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out -x 'META-INF/*'; done
  if [ -d $d/res ]; then
    sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' $d/res/values*/*.xml 2>/dev/null || true
    S="$S -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && [ $p != androidx.cardview ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/res/app.ap_ --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.dalvivan.matgoworld_sea\n' \
  $PWD/$T/res/app.ap_ $PWD/src/main/AndroidManifest.xml $PWD/src/main/assets > $T/test-classes/com/android/tools/test_config.properties
