#!/usr/bin/env bash
# Does the Android Gradle plugin's part for Maven: unpacks the AARs that maven-dependency-plugin copied
# to target/aar (classes.jar onto the class paths, res/ to aapt), links the app's resources with theirs
# through Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
A=$T/aar
rm -rf "$A/x" "$T/generated-sources/r"
mkdir -p "$A/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"
res=()
pkgs=()
for aar in "$A"/*.aar; do
  n=$(basename "$aar" .aar)
  d=$A/x/$n
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  [[ $n == monitor-* ]] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 rejects three forms newer libraries use: <id name>, a format on an android: attr, and
    # "@id/" for an id that a layout declares.
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
# The committed R.java, whose values res/values/public.xml pins, is the app's R.
rm "$T/generated-sources/r/com/example/magnifying_glass/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.example.magnifying_glass
PROPS
