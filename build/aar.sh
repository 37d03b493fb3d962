#!/bin/sh
# Puts the classes of the Android libraries (AARs) that Maven copied into target/aar on the class
# path, links the app's and the libraries' resources with Debian's aapt into R classes and
# target/resources.ap_, and writes the config that tells Robolectric where they are.
# Usage: sh build/aar.sh <framework-res.apk>
set -e
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/assets
res=""
packages=""
for aar in $t/aar/*.aar; do
  dir=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # src/main/java/androidx/cardview/R.java already holds that library's R class.
  [ -n "$package" ] && [ "$package" != androidx.cardview ] && packages="$packages:$package"
done
for aar in $t/aar-test/*.aar; do
  unzip -qo "$aar" classes.jar -d $t/aar-x/test
  unzip -qo $t/aar-x/test/classes.jar -d $t/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I "$1" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "${packages#:}"
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/resources.ap_
android_merged_assets=$top/$t/assets
END
