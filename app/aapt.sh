#!/usr/bin/env bash
# Generates R (the app's and each library's) and the resource apk with Debian's aapt 1,
# and tells Robolectric where they are.
set -e
app=$(cd "$(dirname "$0")" && pwd); root="$app/.."; t="$app/target"; libres="$root/libs/target/res"
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
args=(); for d in "$libres"/*; do args+=(-S "$d"); done
pk="com.bralenia.adda:$(paste -sd: "$libres/../res-packages.txt")"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${args[@]}" \
  -A "$libres/../assets" --extra-packages "$pk" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# core's color-state-list inflater reads android:lStar, which aapt 1's framework lacks
sed -i -E 's/^(\s*public static( final)? int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \3;/' \
  "$t/generated-sources/r/androidx/core/R.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.bralenia.adda\n' \
  "$root/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
