#!/bin/sh
# Unpacks the AARs' classes into target/classes and builds R.java and resources.ap_ with Debian's aapt2.
set -e
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
if ! cmp -s "$T/aars.txt" "$T/aar/aars.txt"; then
  # first build or changed dependencies: start over, so no class of a dropped AAR stays behind
  rm -rf "$T/aar" "$T/classes" "$T/generated-sources/r"
  mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
  for a in $(tr ':' ' ' < "$T/aars.txt"); do
    d="$T/aar/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    case "$a" in */com/android/support/*) continue;; esac  # old copies of androidx.core's resources
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      aapt2 compile --dir "$d/res" -o "$d/res.zip"
      grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> "$T/aar/packages.txt"
    fi
  done
  cp "$T/aars.txt" "$T/aar/aars.txt"
elif [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$T/resources.ap_")" ]; then
  exit 0  # up to date
fi
aapt2 compile --dir src/main/res -o "$T/aar/app.zip"
# -R: later overlays win, the app's resources last; --debug-mode: android:debuggable, as in a debug build
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --debug-mode --auto-add-overlay \
  $(for z in "$T"/aar/*/res.zip; do echo "-R $z"; done) -R "$T/aar/app.zip" \
  --extra-packages "$(paste -sd: "$T/aar/packages.txt")" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_"
