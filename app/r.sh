#!/usr/bin/env bash
# Links ../src/main/res with the libraries' res (unpacked by ../libs) against Debian's framework-res.apk
# (API 29), writes R for the app, for each library package and for the SDK packages in r-packages.txt,
# and points Robolectric at the linked resources. A package whose R.java the tree gives, and that is in
# the build, gets no generated R: its given ids are pinned with --stable-ids (ids.txt, made here). The libraries'
# assets (threetenabp's time zone data) go into the linked apk too.
set -e
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=target/aapt; AARS=../libs/target/aar; rm -rf $OUT; mkdir -p $OUT/c $OUT/gen $OUT/res-lib
for d in $AARS/*/res; do
  n=$(basename $(dirname $d))
  # Library res written for API levels past the framework's 29 can't link against it.
  cp -r $d $OUT/res-lib/$n; rm -rf $OUT/res-lib/$n/*-v3[0-9]* $OUT/res-lib/$n/*-v3[0-9]
  python3 filter-res.py $OUT/res-lib/$n
  $AAPT2 compile --dir $OUT/res-lib/$n -o $OUT/c/lib-$n.zip
done
$AAPT2 compile --dir ../src/main/res -o $OUT/c/app.zip
given=$(mkdir -p target/included-src && cd target/included-src && find . -name R.java | sed 's#^\./##; s#/R\.java$##; s#/#.#g')
pkgs=$( { sed -n 's/.*package="\([^"]*\)".*/\1/p' $AARS/*/AndroidManifest.xml; grep -v '^#' r-packages.txt; } | sort -u | grep -vxF -f <(echo "$given"; echo com.dortalin.boxoffice) | paste -sd:)
python3 stable-ids.py target/included-src $given > $OUT/ids.txt
$AAPT2 link -I $FRAMEWORK --manifest ../src/main/AndroidManifest.xml $(for f in $OUT/c/lib-*.zip; do echo -R $f; done) -R $OUT/c/app.zip \
  $(for d in $AARS/*/assets; do [ -d $d ] && echo -A $d; done) --auto-add-overlay --stable-ids $OUT/ids.txt --java $OUT/gen --extra-packages $pkgs -o $OUT/resources.ap_
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.dortalin.boxoffice\n' \
  "$PWD/$OUT/resources.ap_" "$(cd ../src/main && pwd)/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
