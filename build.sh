#!/bin/sh
# Builds the app, packs its resources at the ids in R.java and runs its tests under Robolectric.
set -e
mvn -q test-compile
unzip -qo ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mkdir -p target/public/values
awk '/class [a-z]+ /{t=$5} / int /{print "<public type=\"" t "\" name=\"" $4 "\" id=\"" substr($6, 1, 10) "\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/calrodor/KeepMasonry/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn test
