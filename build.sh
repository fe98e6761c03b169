#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
cp -r src/main/res target
# R.java's fields as public resources, so aapt gives each its id
awk '/ class /{t=$5}/int /{n=$4;print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>";if(t=="id")print "<item type=\"id\" name=\""n"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/ralnerex/science12958/R.java > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/app.ap_
unzip -o -q -d target target/dependency/monitor-*.aar classes.jar
unzip -o -q -d target/test-classes target/classes.jar
mvn test
