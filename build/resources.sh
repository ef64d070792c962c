#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and runs
# Debian's aapt to make the R classes and the resource package that Robolectric loads.
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r" "$t/test-aar-classes"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-aar-classes"
res=(-S src/main/res)
assets=(-A src/main/assets)
pkgs=(com.scanlibrary)
for aar in "$t"/aar/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  out="$t/classes"
  case "$pkg" in androidx.test*) out="$t/test-aar-classes";; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  case "$pkg" in
    androidx.test*) continue;;
    androidx.cardview) ;;
    *) pkgs+=("$pkg");;
  esac
  # the support library's resources clash with AndroidX's: their R comes from the merged table
  case "$pkg" in android.support.*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # library assets (the date picker's font) are merged into the app's, as Android's build does
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
