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
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages $extra -F $t/resources.ap_
for p in libcommon module_play; do
  d=$t/generated-sources/r/com/tortatix/show/$p
  sed 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done
protos=$(find src/main/proto -maxdepth 1 -name '*.proto' 2>/dev/null)
[ -z "$protos" ] || protoc --proto_path=src/main/proto --java_out=$t/generated-sources/proto $protos
# ARouter 1.5.2 (its API and its route compiler) is written for the support library: as Jetifier does for an AndroidX
# build, rewrite its class files' references to the AndroidX names.
python3 - $t/apt/arouter-compiler-1.5.2.jar $t/classes/com/alibaba/android/arouter <<'PY'
import os, sys, zipfile, shutil
MAP = [('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
       ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
       ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
       ('android/support/annotation/', 'androidx/annotation/')]
MAP += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in MAP]
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def jetify(data):
    count = int.from_bytes(data[8:10], 'big'); out = bytearray(data[:10]); i = 10; n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], 'big'); text = data[i + 3:i + 3 + size].decode('utf-8', 'surrogateescape')
            for a, b in MAP:
                text = text.replace(a, b)
            raw = text.encode('utf-8', 'surrogateescape'); out += bytes([1]) + len(raw).to_bytes(2, 'big') + raw; i += 3 + size
        else:
            out += data[i:i + 1 + SIZE[tag]]; i += 1 + SIZE[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])
jar, classes = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(jar + '.tmp', 'w') as zout:
    for item in zin.infolist():
        data = zin.read(item)
        zout.writestr(item, jetify(data) if item.filename.endswith('.class') else data)
shutil.move(jar + '.tmp', jar)
for root, _, files in os.walk(classes):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f); data = open(path, 'rb').read(); open(path, 'wb').write(jetify(data))
PY
