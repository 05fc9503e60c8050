#!/bin/bash
# Unzips the AARs' classes into target/classes, builds R.java (and the R2 copies that ButterKnife's build step
# would make) and the resource apk with aapt, and generates the protobuf classes with protoc.
set -e
t=$1; cd "$(dirname "$0")"
rm -rf $t/generated-sources/r $t/generated-sources/proto
mkdir -p $t/classes $t/generated-sources/r $t/generated-sources/proto
for a in $t/aar/*.aar; do d=${a%.aar}; rm -rf $d; mkdir -p $d; (cd $d && unzip -qo $a); done
# Debian's aapt refuses an android: attribute that a styleable declares again with a format.
sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' $t/aar/*/res/values/values.xml
for j in $t/aar/*/classes.jar $t/aar/*/libs/*.jar; do [ -f $j ] && (cd $t/classes && unzip -qo $j -x "META-INF/*" 2>/dev/null || true); done
res=(); pk=(com.tortatix.show.libcommon com.tortatix.show.module_main com.tortatix.show.module_home com.tortatix.show.module_play com.tortatix.show.personal)
for d in $t/aar/*/; do
  [ -d $d/res ] && res+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pk+=($p)
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages $extra -F $t/resources.ap_
for p in libcommon module_play; do
  d=$t/generated-sources/r/com/tortatix/show/$p
  sed 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done
protos=$(find src/main/proto -maxdepth 1 -name '*.proto' 2>/dev/null)
[ -z "$protos" ] || protoc --proto_path=src/main/proto --java_out=$t/generated-sources/proto $protos
# ARouter's route compiler is written for the support library; as Jetifier does for an AndroidX build, point its
# fragment type at AndroidX's (the same rewrite of the class files' constant).
python3 - $t/apt/arouter-compiler-1.5.2.jar <<'PY'
import sys, zipfile, shutil
old, new = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'
src = sys.argv[1]; tmp = src + '.tmp'
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(tmp, 'w') as zout:
    for item in zin.infolist():
        data = zin.read(item)
        if item.filename.endswith('.class'):
            data = data.replace(b'\x01' + len(old).to_bytes(2, 'big') + old, b'\x01' + len(new).to_bytes(2, 'big') + new)
        zout.writestr(item, data)
shutil.move(tmp, src)
PY
