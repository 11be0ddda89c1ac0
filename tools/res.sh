#!/bin/bash
# Unpacks the AARs Maven resolved, runs aapt 1 (app R + target/resources.ap_), gives each library package an R.
set -e
F=/usr/share/android-framework-res/framework-res.apk T=target A=com.jalvenia.yyyyghw
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $F ] || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip; }
G=$T/generated-sources/r; rm -rf $G; mkdir -p $G $T/aar $T/classes $T/test-classes/com/android/tools
S=(); [ -d src/main/res ] && S=(-S src/main/res)
P=()
for k in classes:aar test-classes:aar-test; do
  for a in $(tr : ' ' < $T/${k#*:}.txt); do
    d=$T/aar/$(basename $a .aar)
    if [ ! -d $d ]; then
      rm -rf $d.t; unzip -qo $a -d $d.t
      for j in $d.t/classes.jar $d.t/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/${k%:*}; done
      if [ -d $d.t/res ]; then
        find $d.t/res -name '*.xml' -path '*/values*' -exec sed -i -E 's/<id name=/<item type="id" name=/g;s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find $d.t/res -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
      fi
      mv $d.t $d
    fi
    [ $k = classes:aar ] || continue
    [ -d $d/res ] && S+=(-S $d/res)
    P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $F "${S[@]}" -J $G -F $T/resources.ap_
R=$G/${A//.//}/R.java
sed -i 's/public static final class/public static class/' $R
C=$(sed -n 's/.*public static class \([a-z]*\) .*/\1/p' $R)
for p in $(printf '%s\n' "${P[@]}" | sort -u | grep -vx $A); do
  mkdir -p $G/${p//.//}
  { echo "package $p; public final class R {"; for c in $C; do echo "public static final class $c extends $A.R.$c {}"; done; echo "}"; } > $G/${p//.//}/R.java
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' $PWD/src/main/AndroidManifest.xml $PWD/$T/resources.ap_ $A > $T/test-classes/com/android/tools/test_config.properties
