#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Unpacks the AARs that the dependency plugin copied to
# target/aar: their classes go into target/classes, their res/ is linked with src/main/res by
# Debian's aapt2 into target/res.ap_, the resource APK that Robolectric loads. The app's resources
# keep the ids of the checked-in R.java, which stays the app's R; the libraries get their R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/r
rm -rf $T/flat $GEN
mkdir -p $T/flat $GEN $T/classes $T/test-classes/com/android/tools

flats=()
packages=()
for aar in $T/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$(basename "$dir").zip"
    flats+=(-R "$T/flat/$(basename "$dir").zip")
  fi
  # A library whose R.txt lists symbols reads its own R class.
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done

# "akmv.newdiet.aps:type/name = 0x7f......" for each field of R.java; a style's dots are
# underscores there.
awk '/static final class/ { type = $5 }
     /public static int/ { split($4, f, /[=;]/); name = f[1]
                           if (type == "style") gsub(/_/, ".", name)
                           print "akmv.newdiet.aps:" type "/" name " = " f[2] }' \
  src/main/java/akmv/newdiet/aps/R.java > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${flats[@]}" -R $T/flat/app.zip \
  --stable-ids $T/stable-ids.txt --java $GEN --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o $T/res.ap_
rm $GEN/akmv/newdiet/aps/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.ap_
android_custom_package=akmv.newdiet.aps
EOF
