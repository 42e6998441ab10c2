#!/usr/bin/env bash
# Android resources for the Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to target/aars/<artifactId>.aar).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (seen by javac and surefire)
#  2. aapt2 compile: AAR res + src/main/res; aapt2 link against Debian's API-29 framework-res
#     with --stable-ids derived from the committed R.java files -> target/android/resources.ap_
#  3. R.java for the AAR packages -> target/generated-sources/aapt (committed R classes untouched)
#  4. Robolectric's com/android/tools/test_config.properties -> target/test-classes
set -euo pipefail
B=${BASEDIR:?}; T=${TARGET:?}
AAPT2=${AAPT2:-aapt2}; FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$B/src/main; OUT=$T/android; GEN=$T/generated-sources/aapt
command -v "$AAPT2" >/dev/null && [ -f "$FW" ] || { echo "need $AAPT2 and $FW: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/aar" "$OUT/flat" "$OUT/java" "$OUT/stub/res/values" "$GEN" "$T/classes"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)

# 1 + 2a. AAR classes and compiled AAR resources; collect AAR packages (for their R classes) and assets
RES=() ; ASSETS=() ; PKGS=""
[ -d "$MAIN/assets" ] && ASSETS+=(-A "$MAIN/assets")
for f in "$T"/aars/*.aar; do
  [ -f "$f" ] || continue; n=$(basename "$f" .aar); a=$OUT/aar/$n; unzip -qo "$f" -d "$a"
  for j in "$a"/classes.jar "$a"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$a/res" ]; then "$AAPT2" compile --dir "$a/res" -o "$OUT/flat/$n.zip"; RES+=(-R "$OUT/flat/$n.zip"); fi
  [ -d "$a/assets" ] && ASSETS+=(-A "$a/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS="$PKGS:$p"
done
if [ -d "$MAIN/res" ]; then "$AAPT2" compile --dir "$MAIN/res" -o "$OUT/flat/app.zip"; RES+=(-R "$OUT/flat/app.zip"); fi  # last -R wins

# API-29 framework-res lacks android:attr/lStar (API 31, used by androidx.core >= 1.7): add a tiny
# 'android' package holding just that public attr at its real id (0x01010647 = android.R.attr.lStar).
cat > "$OUT/stub/res/values/attrs.xml" <<'EOF'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
EOF
echo '<manifest package="android"/>' > "$OUT/stub/AndroidManifest.xml"
"$AAPT2" compile --dir "$OUT/stub/res" -o "$OUT/stub/flat.zip"
"$AAPT2" link -x --manifest "$OUT/stub/AndroidManifest.xml" -o "$OUT/stub/fw-stub.apk" "$OUT/stub/flat.zip"
LINK=("$AAPT2" link -I "$FW" -I "$OUT/stub/fw-stub.apk" --manifest "$MAIN/AndroidManifest.xml" --auto-add-overlay)

# 2b. committed ids: "type field 0x7fTTEEEE" from every R.java under src/main/java (inline and static{} forms)
find "$MAIN/java" -name R.java -print0 | xargs -0 -r awk '
  /static.* class / { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
  t != "styleable" && match($0, /[A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/) {
    s = substr($0, RSTART, RLENGTH); gsub(/[ ;]/, "", s); split(s, kv, "=")
    printf "%s %s %s\n", t, kv[1], (kv[2] ~ /^0x/ ? tolower(kv[2]) : sprintf("0x%08x", kv[2])) }' \
  | sort -u > "$OUT/committed.txt"
dup=$( { awk '{print $1"/"$2}' "$OUT/committed.txt" | uniq -d; awk '{print $3}' "$OUT/committed.txt" | sort | uniq -d; } )
[ -z "$dup" ] || { echo "conflicting ids in committed R.java files: $dup" >&2; exit 1; }

# pass 1 (no stable ids) only to learn the real resource names: R field Theme_X may be style "Theme.X"
"${LINK[@]}" -o "$OUT/pass1.ap_" --emit-ids "$OUT/names.txt" "${RES[@]}"
awk -v pkg="$PKG" 'NR == FNR { split($1, a, /[:\/]/); f = a[3]; gsub(/[.:-]/, "_", f); real[a[2] "/" f] = a[3]; next }
  { k = $1 "/" $2; print pkg ":" $1 "/" ((k in real) ? real[k] : $2) " = " $3 }' \
  "$OUT/names.txt" "$OUT/committed.txt" > "$OUT/stable-ids.txt"

# pass 2: the real link
"${LINK[@]}" -o "$OUT/resources.ap_" --stable-ids "$OUT/stable-ids.txt" --emit-ids "$OUT/ids.txt" \
  --java "$OUT/java" ${PKGS:+--extra-packages "${PKGS#:}"} "${ASSETS[@]}" "${RES[@]}"
# every resource that exists must carry its committed id (aapt2 only keeps a type's id if one of its resources exists)
bad=$(awk 'NR == FNR { have[$1] = 1; next } FILENAME == ARGV[2] { want[$1] = $3; next }
  ($1 in have) && ($1 in want) && want[$1] != $3 { print $1, $3, "!=", want[$1] }' \
  "$OUT/names.txt" "$OUT/stable-ids.txt" "$OUT/ids.txt")
[ -z "$bad" ] || { echo "aapt2 did not keep committed ids: $bad" >&2; exit 1; }

# 3. R.java for library packages only; never replace a committed R class
(cd "$OUT/java" && find . -name R.java) | while read -r r; do
  [ -e "$MAIN/java/$r" ] || { mkdir -p "$GEN/$(dirname "$r")"; cp "$OUT/java/$r" "$GEN/$r"; }
done

# 4. Robolectric (binary resources): resource APK + manifest
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$OUT/resources.ap_" "$MAIN/AndroidManifest.xml" \
  > "$T/test-classes/com/android/tools/test_config.properties"
