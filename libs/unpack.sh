#!/usr/bin/env bash
# Unpacks each AAR: classes.jar and libs/*.jar into target/classes; assets/ into target/assets; res/ into target/res/<name>,
# rewritten for aapt 1; the library packages into target/res-packages.txt.
set -e
t="$1"; cd "$t"
rm -rf classes res aar assets res-packages.txt; mkdir -p classes res aar assets
for f in aars/*; do
  n=$(basename "$f"); n="${n%.*}"
  case "$f" in *.jar) (cd classes && unzip -qo "../$f" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" 2>/dev/null || true); continue;; esac
  mkdir -p "aar/$n"; (cd "aar/$n" && unzip -qo "../../$f")
  [ -f "aar/$n/classes.jar" ] && (cd classes && unzip -qo "../aar/$n/classes.jar" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" 2>/dev/null || true)
  for j in aar/$n/libs/*.jar; do [ -f "$j" ] && (cd classes && unzip -qo "../$j" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" 2>/dev/null || true); done
  [ -d "aar/$n/assets" ] && cp -r "aar/$n/assets/." assets/
  if [ -d "aar/$n/res" ] && [ -n "$(ls "aar/$n/res")" ]; then
    cp -r "aar/$n/res" "res/$n"
    find "res/$n" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s# format="[^"]*"##' \
      -e 's#android:lStar="[^"]*"##g' \
      -e '/<attr name="android:lStar"/d' \
      -e 's#<attr name="tsquare_dividerColor"/>#<attr format="color" name="tsquare_dividerColor"/>#' {} +
    find "res/$n" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1 >> res-packages.txt
  fi
done
