#!/bin/bash
# Run by maven-antrun-plugin (see android-deps/pom.xml and app/pom.xml).  Needs bash, unzip,
# perl and, for MODE=app, Debian's aapt + android-framework-res.
#
# MODE=classes  (android-deps, phase generate-resources; env TARGET CLASSES)
#   classes.jar (+ libs/*.jar) of every AAR in $TARGET/aar-files/main -> $CLASSES, which
#   becomes the android-deps jar.
# MODE=app      (app, phase generate-sources; env TARGET TEST_CLASSES MANIFEST APP_RES FRAMEWORK_RES)
#   1. res/, AndroidManifest.xml, R.txt of every AAR in $TARGET/aar-files/main -> $TARGET/aar/<name>/,
#      made digestible for aapt 1 (Android 10): <id name=".."/> shorthand, framework
#      attributes newer than API 29 (android:lStar) dropped.
#   2. classes of test-only AARs ($TARGET/aar-files/test, e.g. androidx.test:monitor) -> $TEST_CLASSES
#   3. aapt: R.java for the app and for every AAR package that has R symbols
#      -> $TARGET/generated-sources/aapt, and the compiled resources -> $TARGET/resources.ap_
set -euo pipefail
: "${MODE:?}" "${TARGET:?}"

unzip_classes() {  # $1 = .aar, $2 = class dir: classes.jar and libs/*.jar of the AAR, unpacked
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" -d "$tmp" 'classes.jar' 'libs/*.jar' 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
  done
  rm -rf "$tmp"
}

fingerprint() {  # names + sizes of the AAR files in $1 (copies get new mtimes every build)
  (cd "$1" 2>/dev/null && for f in *.aar; do [ -f "$f" ] && echo "$f $(wc -c < "$f")"; done) || true
}

if [ "$MODE" = classes ]; then
  : "${CLASSES:?}"; fp="$TARGET/aar-classes.fingerprint"
  if [ -d "$CLASSES" ] && [ "$(fingerprint "$TARGET/aar-files/main")" = "$(cat "$fp" 2>/dev/null)" ]; then
    echo "android-prep: AAR classes up to date"; exit 0
  fi
  rm -rf "$CLASSES"; mkdir -p "$CLASSES"; n=0
  for a in "$TARGET"/aar-files/main/*.aar; do unzip_classes "$a" "$CLASSES"; n=$((n+1)); done
  fingerprint "$TARGET/aar-files/main" > "$fp"
  echo "android-prep: classes of $n AARs unpacked into $CLASSES"; exit 0
fi

: "${MANIFEST:?}" "${APP_RES:?}" "${FRAMEWORK_RES:?}" "${TEST_CLASSES:?}"
command -v aapt >/dev/null || { echo "android-prep: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AARS="$TARGET/aar"; WORK="$TARGET/aapt"; GEN="$TARGET/generated-sources/aapt"
mkdir -p "$AARS" "$WORK" "$GEN" "$TEST_CLASSES"

# public attributes that framework-res.apk (API 29) knows; anything else must go
FW_ATTRS="$WORK/framework-attrs.txt"
if [ ! -s "$FW_ATTRS" ]; then
  aapt dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | grep -o 'spec resource 0x0101[0-9a-f]* android:attr/[A-Za-z_0-9]*' \
    | sed 's|.*android:attr/||' | sort -u > "$FW_ATTRS"
fi

sanitize_res() {  # $1 = res dir of one AAR (edited in place, it is our own copy)
  FW_ATTRS="$FW_ATTRS" perl -0pi -e '
    BEGIN { local $/ = "\n"; open my $f, "<", $ENV{FW_ATTRS} or die; %ok = map { chomp; ($_ => 1) } <$f>; }
    s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;            # aapt2-only shorthand
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item name="$1" type="id"/>}g;
    s{\s*<attr\s+name="android:(\w+)"[^>]*/>}{ $ok{$1} ? $& : "" }ge;       # styleable entries
    s{\s*<item\s+name="android:(\w+)"[^>]*>.*?</item>}{ $ok{$1} ? $& : "" }gse;  # style items
    s{\s+android:(\w+)="[^"]*"}{ $ok{$1} ? $& : "" }ge if m{xmlns:android};           # XML attributes
  ' $(find "$1" -name '*.xml')
}

# 1. library resources (redone only when the set of AARs changes)
CHANGED=0; fp="$TARGET/aar-res.fingerprint"
if [ "$(fingerprint "$TARGET/aar-files/main")" != "$(cat "$fp" 2>/dev/null)" ] || [ ! -d "$AARS" ]; then
  rm -rf "$AARS"; mkdir -p "$AARS"
  for a in "$TARGET"/aar-files/main/*.aar; do
    d="$AARS/$(basename "$a" .aar)"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d" 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    if [ -d "$d/res" ]; then sanitize_res "$d/res"; fi
  done
  fingerprint "$TARGET/aar-files/main" > "$fp"; CHANGED=1
fi
# 2. test-only AAR classes (test-compile runs later, so re-creating test-classes is safe)
fp="$TARGET/aar-test.fingerprint"
if [ "$(fingerprint "$TARGET/aar-files/test")" != "$(cat "$fp" 2>/dev/null)" ] || [ ! -d "$TEST_CLASSES/androidx" ]; then
  rm -rf "$TEST_CLASSES"; mkdir -p "$TEST_CLASSES"
  for a in "$TARGET"/aar-files/test/*.aar; do [ -f "$a" ] && unzip_classes "$a" "$TEST_CLASSES"; done
  fingerprint "$TARGET/aar-files/test" > "$fp"
fi

# 3. aapt ------------------------------------------------------------------------------
APK="$TARGET/resources.ap_"
if [ "$CHANGED" = 0 ] && [ -f "$APK" ] && [ -z "$(find "$MANIFEST" "$APP_RES" -newer "$APK" -print -quit)" ]; then
  echo "android-prep: resources up to date"; exit 0
fi
APP_PKG=$(perl -ne 'print $1 if /package="([^"]+)"/' "$MANIFEST")
RES_ARGS=(-S "$APP_RES"); PKGS=()
# libraries whose resources use aapt2-only syntax (<macro>, duplicate attrs) and whose resources the
# app never uses (it takes only classes from them): no res, no R
RES_SKIP='^(material-1\.|constraintlayout-)'
for a in "$TARGET"/aar-files/main/*.aar; do
  d="$AARS/$(basename "$a" .aar)"
  if [[ "$(basename "$a")" =~ $RES_SKIP ]]; then continue; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" --output-text-symbols "$WORK" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$APK"
echo "android-prep: R for $APP_PKG + ${#PKGS[@]} library packages; $((${#RES_ARGS[@]} / 2)) res dirs -> $APK"
