#!/bin/sh
# Puts the unpacked AARs' classes into target/classes, compiles the app's and the AARs' resources
# with aapt into one resource apk, writes R.java for every package that reads them, and points
# Robolectric at the apk.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for a in $T/aar/*.aar; do d=${a%.aar}; [ -d "$d" ] || unzip -qo "$a" -d "$d"; done
# aapt reads ids declared as <item type="id">, not as <id>.
find $T/aar -path "*/res/values*/*.xml" -exec sed -i 's/<id name=/<item type="id" name=/' {} +
mkdir -p $T/classes $T/generated-sources/r $T/generated-test-resources/com/android/tools
res="-S src/main/res"
pkgs=""
for d in $T/aar/*/; do d=${d%/}
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j" -x 'META-INF/*'); done
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
pkgs="${pkgs#:}:$(cat src/main/r-packages.txt | tr '\n' ':')"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "${pkgs%:}" -F $T/resources.ap_
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=net.wandroidkd.kfbctsfun.jh
P
