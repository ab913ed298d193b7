#!/usr/bin/env bash
# Unzips each AAR that maven-dependency-plugin copied to target/aar, puts its classes in
# target/classes (in test-classes Surefire would run androidx.test's classes as tests), makes R
# with aapt from src/main/res and the libraries' res, and tells Robolectric where they are.
set -euo pipefail
res=()
for aar in $(find target/aar -name '*.aar'); do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    case $aar in target/aar/io/hyphenate/*) continue ;; esac
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
mkdir -p target/gen target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J target/gen -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
    --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat:android.support.coordinatorlayout:android.support.mediacompat
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.gardetix.gjfootballs
PROPS
