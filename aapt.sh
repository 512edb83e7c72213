#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (and target/test-aar), puts their classes on the
# class paths and links every resource with Debian's aapt into R classes and target/resources.apk.
# Run by the build from target/.
set -eu
src=..
rm -rf aar-x generated-sources/r && mkdir -p aar-x generated-sources/r classes test-classes
res=() pkgs=()
for aar in aar/*.aar test-aar/*.aar; do
  [ -f "$aar" ] || continue
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=classes; [[ $aar == test-aar/* ]] && out=test-classes
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  [[ $aar == test-aar/* || ! -d $dir/res ]] && continue
  # aapt 10 reads neither <id> tags, formats on android: attributes in styleables, nor "@id/" refs.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
  find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$dir/res")
  [ -d "$dir/res/values" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M $src/src/main/AndroidManifest.xml -S $src/src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A $src/src/main/assets \
  -J generated-sources/r -F resources.apk --extra-packages "$extra"
