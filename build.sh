set -e
mkdir -p target
cd target
npm i -s @capacitor/android@8.6.0
c=node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
for a in lib/*.aar; do
  unzip -qo $a -d ${a%.aar}
  cp ${a%.aar}/classes.jar ${a%.aar}.jar
done
# Debian's aapt2 crashes on its links to Android 14 drawables; unused here
rm -rf lib/core-splashscreen-*/res
for r in lib/*/res $c/res ../src/main/res; do
  aapt2 compile --dir $r -o res$#.zip
  set -- "$@" -R res$#.zip
done
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets -A $c/assets --auto-add-overlay "$@" --java gen \
  --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp 'lib/*' $(find ../src $c/java gen -name '*.java')
java -cp "../src/test/resources:classes:lib/*" org.junit.runner.JUnitCore es.cysazo.movil.MainActivityTest
