#!/usr/bin/env bash
# Android part of the Maven build; Maven runs it (antrun, phase generate-sources) as
#   bash tools/android-prepare.sh <basedir> <build dir> <framework jar for aapt -I>
# after maven-dependency-plugin has copied the AARs to <build dir>/aar-files (main) and
# <build dir>/aar-test-files (test). It
#   1. unpacks every AAR to <build dir>/aar/<group>.<artifact>/
#   2. unzips their classes.jar (+ libs/*.jar) into target/classes, test AARs into target/test-classes
#   3. rewrites the AAR res/ folders for aapt1 (tools/aapt1-compat.py) and links them with the
#      app's src/main/res into target/app-res.apk, writing the app's R.java
#   4. copies that R.java into EXTRA_APP_PACKAGES and every library package (one shared set of
#      ids, as aapt --extra-packages would) and compiles them into target/classes, before kotlinc
#   5. writes com/android/tools/test_config.properties for Robolectric
# It skips all of this when its inputs have not changed since its last run.
set -euo pipefail
base=$(cd "$1" && pwd); target=$2; framework=$3
# Packages of the app that get an R class with the same ids as the manifest package's R.
EXTRA_APP_PACKAGES="com.renrito.wmpwebmanager:renrito.com.wondershoplib:com.renrito.network"
cd "$base"
classes=$target/classes; test_classes=$target/test-classes; aar=$target/aar
mkdir -p "$classes" "$test_classes"
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

stamp=$target/android-prepare.stamp
inputs=$( { cat "$0" tools/aapt1-compat.py; echo "$framework $EXTRA_APP_PACKAGES";
            for p in "$target"/aar-files "$target"/aar-test-files src/main/res src/main/assets \
                     src/main/AndroidManifest.xml; do if [ -e "$p" ]; then find "$p" -type f; fi; done \
              | LC_ALL=C sort | xargs md5sum; } | md5sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$target/app-res.apk" ] \
   && [ -f "$classes/${app_package//.//}/R.class" ] \
   && [ -f "$test_classes/com/android/tools/test_config.properties" ]; then
  echo "android-prepare: inputs unchanged, skipped"; exit 0
fi
rm -f "$stamp"

# 1 + 2: unpack
rm -rf "$aar" "$target/aar-test"
for f in "$target"/aar-files/*.aar; do
  d=$aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi; done
done
for f in "$target"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d=$target/aar-test/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$test_classes"; fi
done
rm -f "$classes/META-INF/MANIFEST.MF" "$test_classes/META-INF/MANIFEST.MF"

# 3: resources. Library packages = manifest package of each AAR that has symbols (R.txt).
res_dirs=(); packages=$EXTRA_APP_PACKAGES
for d in "$aar"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=("$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
python3 tools/aapt1-compat.py "$target/aar-res" "${res_dirs[@]}"
s_args=(); if [ -d src/main/res ]; then s_args+=(-S src/main/res); fi
for i in "${!res_dirs[@]}"; do s_args+=(-S "$target/aar-res/$i"); done
a_args=(); if [ -d src/main/assets ]; then a_args+=(-A src/main/assets); fi
r_dir=$target/generated-sources/r
rm -rf "$r_dir"; mkdir -p "$r_dir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${s_args[@]}" "${a_args[@]}" \
  -I "$framework" -J "$r_dir" -F "$target/app-res.apk"

# 4: R classes
app_r=$r_dir/${app_package//.//}/R.java
for p in ${packages//:/ }; do
  mkdir -p "$r_dir/${p//.//}"
  sed "s/^package $app_package;/package $p;/" "$app_r" > "$r_dir/${p//.//}/R.java"
done
find "$r_dir" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$classes" @"$target/r-sources.txt"

# 5: Robolectric reads this from the test class path (AGP writes it for
#    unitTests.includeAndroidResources = true); the binary resources come from the apk.
mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=$app_package
EOF
echo "$inputs" > "$stamp"
