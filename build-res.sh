#!/usr/bin/env bash
# Resource step (generate-sources): puts the AARs' classes on the class paths, compiles and links
# the resources with Debian's aapt2 (ids pinned to the committed R.java), writes the library R
# classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res-work $T/generated-sources/r
mkdir -p $T/res-work/aar $T/res-work/flat $T/generated-sources/r $T/classes $T/test-classes $T/assets

unpack_classes() { # aar, destination
    local tmp; tmp=$(mktemp -d)
    unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -x "META-INF/*" -d "$2" 2>/dev/null || true
    done
    rm -rf "$tmp"
}

packages=()
libs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/res-work/aar/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    unpack_classes "$aar" $T/classes
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ]; then
        # folders for API levels above the framework's 29 name attributes it lacks
        find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
        aapt2 compile --dir "$dir/res" -o $T/res-work/flat/$name.zip
        libs+=(-R $T/res-work/flat/$name.zip)
    fi
done
for jar in $T/aar/*.jar; do unzip -q -o "$jar" -x 'META-INF/*' -d $T/classes; done
for aar in $T/aar-test/*.aar; do unpack_classes "$aar" $T/test-classes; done

aapt2 compile --dir src/main/res -o $T/res-work/flat/app.zip

# one stable id per constant of the committed R.java
awk '/public static final class/ { type = $5 }
     /public static final int [A-Za-z0-9_]+ = / && type != "style" && type != "styleable" {
         name = $5; value = $7; sub(";", "", value)
         printf "com.lorrilio.ys:%s/%s = 0x%08x\n", type, name, value }' \
    src/main/java/com/lorrilio/ys/R.java > $T/res-work/stable-ids.txt

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I $FRAMEWORK \
    -o $T/res-work/resources.ap_ --stable-ids $T/res-work/stable-ids.txt \
    --java $T/generated-sources/r --extra-packages "$extra" \
    "${libs[@]}" -R $T/res-work/flat/app.zip
rm -f $T/generated-sources/r/com/lorrilio/ys/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/res-work/resources.ap_
android_custom_package=com.lorrilio.ys
PROPS
