/*
 * Turns library archives and resource folders into what a plain JVM build and test run can use.
 * main parses the arguments into arg and reads the main and test AAR lists. For each AAR it calls
 * unpack, which can jetify first, then copyClasses into the matching class tree. Main AARs that
 * hold resource files also go through fixRes, and their manifest package joins the R packages when
 * usesOwnR finds a reference. aapt then runs once over the app and library resources, and last
 * comes the properties file that points tests at the outputs. Marker files in each unpacked
 * directory let repeated runs skip finished work.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec plugin) before compiling: unpacks the AAR dependencies, puts their classes on the
 * class path, jetifies the AARs still built on the support library, makes aapt v1 able to read their resources and runs
 * aapt to produce R and the resource package, then writes Robolectric's test_config.properties.
 * Arguments: key=value (base, target, aapt, framework, jetify, res, packages).
 */
public class AarTool {
    /**
     * Parsed arguments, filled once at the start of main and read through the rest of it.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The key is the text before the first '=', so values may contain '='; every argument
            // needs one, since indexOf returning -1 makes substring throw.
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        // Only jetify is optional; the other keys read with get must be present.
        Path base = Paths.get(arg.get("base"));
        Path target = Paths.get(arg.get("target"));
        Path aarDir = target.resolve("aar");
        List<String> mainAars = readList(aarDir.resolve("main-aars.txt"));
        List<String> testAars = readList(aarDir.resolve("test-aars.txt"));
        // An AAR listed in both files is handled only as a main AAR, so its classes go to classes
        // and not test-classes.
        testAars.removeAll(mainAars);
        // An empty or missing jetify value yields the single entry "", which unpack ignores.
        Set<String> jetify = new HashSet<>(Arrays.asList(arg.getOrDefault("jetify", "").split(",")));

        List<Path> libRes = new ArrayList<>();
        // Insertion order is kept and duplicates are dropped, so a library package already passed
        // in is not listed twice.
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(arg.get("packages").split(":")));
        for (String aar : mainAars) {
            Path dir = unpack(Paths.get(aar), aarDir, jetify);
            copyClasses(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            // A res directory holding only empty subdirectories is skipped.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path fixed = dir.resolve("res-aapt1");
                // The rewritten copy is reused once made, so edits to fixRes take effect only
                // after res-aapt1 is removed.
                if (!Files.exists(fixed)) {
                    fixRes(res, fixed);
                }
                libRes.add(fixed);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // Library packages whose classes never name their own R get no generated R.
                if (pkg != null && usesOwnR(dir, pkg)) {
                    packages.add(pkg);
                }
            }
        }
        for (String aar : testAars) {
            Path dir = unpack(Paths.get(aar), aarDir, jetify);
            copyClasses(dir, target.resolve("test-classes"));
        }

        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // With -m, -J writes R.java under package directories in gen; -F writes the compiled
        // resource package, -I supplies the framework definitions and -f overwrites existing
        // outputs.
        List<String> cmd = new ArrayList<>(Arrays.asList(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "30",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", arg.get("framework"), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // App resource paths that are not directories are dropped silently; the ones kept go
        // before the library directories.
        for (String r : arg.get("res").split(":")) {
            if (Files.isDirectory(Paths.get(r))) {
                cmd.add("-S");
                cmd.add(r);
            }
        }
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt output to the build log, and the exit code is the only failure
        // check.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // The file must sit at com/android/tools/ under a test resource root so Robolectric finds
        // it on the class path.
        Path cfgDir = target.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties").getParent();
        Files.createDirectories(cfgDir);
        Properties cfg = new Properties();
        cfg.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        // Set even when the assets directory does not exist.
        cfg.setProperty("android_merged_assets", assets.toString());
        cfg.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        cfg.setProperty("android_custom_package", "com.melnonix.malustudent");
        try (OutputStream out = Files.newOutputStream(cfgDir.resolve("test_config.properties"))) {
            cfg.store(out, null);
        }
    }

    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (Files.exists(file)) {
            // Entries are split on the platform path separator, such as ':' on Unix; blank entries
            // from trailing or doubled separators are dropped, and a missing file gives an empty
            // list.
            for (String s : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim().split(File.pathSeparator)) {
                if (!s.isEmpty()) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    static Path unpack(Path aar, Path aarDir, Set<String> jetify) throws Exception {
        // For lib-1.2.aar the name is lib-1.2 and the unpack directory is aarDir/lib-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        // The marker is created only after a full unzip, so an interrupted run unpacks again.
        if (Files.exists(stamp)) {
            return dir;
        }
        for (String j : jetify) {
            // A jetify entry foo matches foo-1.0 but not foobar-1.0.
            if (!j.isEmpty() && name.startsWith(j + "-")) {
                Path out = aarDir.resolve("jetified-" + name + ".aar");
                Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
                processor.transform2(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), true, false);
                // The jetified copy, not the original, is what gets unzipped below.
                aar = out;
            }
        }
        unzip(aar, dir);
        Files.createFile(stamp);
        return dir;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave dir, such as ../x, are skipped.
                if (!f.startsWith(dir)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(f);
                } else {
                    Files.createDirectories(f.getParent());
                    // Only the current entry's bytes are copied, since the zip stream ends at each
                    // entry boundary.
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first, then the libs jars in directory listing order.
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) {
                s.forEach(jars::add);
            }
        }
        return jars;
    }

    static void copyClasses(Path dir, Path out) throws IOException {
        // The marker is named after the output directory, e.g. .copied-classes, so one AAR can be
        // copied to classes and test-classes independently.
        Path stamp = dir.resolve(".copied-" + out.getFileName());
        // A removed output directory forces a recopy even when the marker remains.
        if (Files.exists(stamp) && Files.isDirectory(out)) {
            return;
        }
        for (Path jar : jars(dir)) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // META-INF entries and module-info classes stay out of the merged class tree;
                    // a class found in several jars keeps the last copy written.
                    if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) {
                        continue;
                    }
                    Path f = out.resolve(n).normalize();
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // createFile throws if the file already exists, which happens on a recopy after the output
        // was removed.
        Files.deleteIfExists(stamp);
        Files.createFile(stamp);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** Rewrites what aapt v1 cannot read in newer library resources. */
    static void fixRes(Path res, Path fixed) throws IOException {
        // Files.walk visits a directory before its contents, so each target directory exists
        // before files are written into it.
        try (var s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path o = fixed.resolve(res.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(o);
                    continue;
                }
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // In values folders, <id name="x"/> becomes <item type="id" name="x"/>, a
                    // float-format redeclaration of an android: attribute loses its format, and a
                    // percent dimen such as 50% becomes a fraction item.
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = x.replaceAll("<attr format=\"float\" name=\"(android:[a-zA-Z]+)\"\\s*/>", "<attr name=\"$1\"/>");
                    x = x.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    // Elsewhere every "@id/ reference becomes "@+id/, so aapt creates the id
                    // instead of requiring an existing one.
                    x = x.replace("\"@id/", "\"@+id/");
                }
                Files.write(o, x.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        // Returns the first package attribute anywhere in the file, or null if there is none.
        return m.find() ? m.group(1) : null;
    }

    /** A library's R is made only where its own classes refer to it. */
    static boolean usesOwnR(Path dir, String pkg) throws IOException {
        // For package a.b the patterns are a/b/R$, matching nested classes like R$id, and a/b/R;,
        // matching a type descriptor; ISO-8859-1 maps these ASCII names to the same bytes a class
        // file stores.
        byte[] a = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = (pkg.replace('.', '/') + "/R;").getBytes(StandardCharsets.ISO_8859_1);
        for (Path jar : jars(dir)) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.getName().endsWith(".class")) {
                        // Only class entries are read, and the scan stops at the first match.
                        byte[] data = in.readAllBytes();
                        if (indexOf(data, a) >= 0 || indexOf(data, b) >= 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    static int indexOf(byte[] data, byte[] pat) {
        // Plain search for the first occurrence: a pattern longer than data gives -1 without
        // entering the loop, and an empty pattern gives 0.
        outer:
        for (int i = 0; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
