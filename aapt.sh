# Links src/main/res with the AARs' resources through Debian's aapt, writes R and the resource
# package, and tells Robolectric where they are. Run by Maven at generate-sources.
set -e
T=target; R=$T/generated-sources/r; mkdir -p $R $T/classes $T/test-classes/com/android/tools
RES=""; PKGS=""
for a in $T/aar/*.aar; do d=${a%.aar}; [ -d $d ] || (mkdir -p $d && cd $d && unzip -q ../$(basename $a)); done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -q -o ../../$d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ]; then
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/values.xml 2>/dev/null || true
    RES="$RES -S $d/res"
  fi
  [ -s $d/R.txt ] && PKGS="$PKGS:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m -J $R -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets --auto-add-overlay --extra-packages ${PKGS#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.mobile.numberlocator.callerid.caller.location.tracker
P
