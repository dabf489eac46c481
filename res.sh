#!/bin/bash
# Run by Maven at generate-sources. Unpacks the AARs that Maven copied to target/aar (classes into
# target/classes) and target/test-aar (classes into target/test-aar/classes), then compiles the
# app's resources with theirs by aapt into R (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked test-aar/classes
mkdir -p classes aar-unpacked test-aar/classes generated-sources/r
res=()
packages=app.layout
for aar in aar/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # support-compat's res clashes with androidx.core's, whose same-named resources give its R
    [[ $dir == */com.android.support.support-compat-* ]] && continue
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=".."/> nor a format on an android: attr
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res+=(-S "$dir/res")
    fi
done
for aar in test-aar/*.aar; do
    unzip -qo "$aar" classes.jar -d test-aar/tmp && unzip -qo test-aar/tmp/classes.jar -d test-aar/classes
done
rm -rf test-aar/tmp
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$packages" -J generated-sources/r -F resources.ap_
