/*
 * Prepares an Android app for a plain Maven build from two arguments, the project base directory
 * and the target directory. It unpacks every AAR under target/aars/main and target/aars/test and
 * copies their jar contents into target/classes or target/test-classes. It then patches library
 * resource XML and builds a framework apk from android-res-all.jar. Next it runs aapt once over
 * the app and all main-scope library resources, which writes R sources under generated-sources/r
 * and the apk resources.ap_. Finally it adds assets folder entries to that apk and compiles the R
 * sources into target/classes.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step run by maven-antrun (java PrepareAndroid.java BASEDIR TARGET): Maven puts no AAR on a
 * class path, so this unpacks each AAR that maven-dependency-plugin copied, puts its classes on the
 * compile (or, for Robolectric's own AARs, the test) class path, rewrites the few resource forms
 * that Debian's aapt v1 rejects in the unpacked copies, and runs aapt once to make R for the app and
 * every library package, plus the resource apk that Robolectric loads.
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path aars = target.resolve("aars");
        Path unpacked = target.resolve("aar");
        // packages gathers each main-scope library's manifest package once, in AAR order, for
        // --extra-packages so aapt writes an R class under every library package; resDirs gathers
        // their res folders as extra -S options.
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // main runs before test, so a class path first copied from a main-scope jar is kept when a
        // test-scope jar holds the same path.
        for (String scope : new String[]{"main", "test"}) {
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            List<Path> list = list(aars.resolve(scope), ".aar");
            for (Path aar : list) {
                // The unpack folder is the file name without .aar, e.g. aars/main/foo-1.0.aar
                // unpacks to aar/foo-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = unpacked.resolve(name);
                // An existing unpack folder is reused as is, so resources are patched only on the
                // first unpack; deleting target/aar forces a fresh unpack and patch.
                if (!Files.isDirectory(dir)) {
                    unzip(aar, dir);
                    fixResources(dir.resolve("res"));
                }
                // Jars under libs come first, sorted, then classes.jar; since unzipClasses never
                // overwrites, the first jar holding a path decides its contents.
                List<Path> jars = new ArrayList<>(list(dir.resolve("libs"), ".jar"));
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                for (Path jar : jars) unzipClasses(jar, classes);
                // Test-scope AARs add classes only; they give no package or resources to the aapt
                // run.
                if (scope.equals("main")) {
                    // readString throws NoSuchFileException when the AAR has no manifest, which
                    // stops the build.
                    String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                    // Only the first package attribute counts; a manifest without one adds no
                    // package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                    if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
                }
            }
        }
        // The framework apk holds only resources.arsc and AndroidManifest.xml, enough for aapt's
        // -I; it is made once and reused on later runs.
        Path framework = aars.resolve("framework.apk");
        if (!Files.exists(framework)) {
            try (ZipFile jar = new ZipFile(aars.resolve("android-res-all.jar").toFile());
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(framework))) {
                for (String entry : new String[]{"resources.arsc", "AndroidManifest.xml"}) {
                    out.putNextEntry(new ZipEntry(entry));
                    try (InputStream in = jar.getInputStream(jar.getEntry(entry))) {
                        in.transferTo(out);
                    }
                    out.closeEntry();
                }
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites old outputs, -m puts R.java in folders matching its package, and
        // --auto-add-overlay lets the later -S folders add resources the app does not have.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build before
        // the apk is touched.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        addAssetDirectories(target.resolve("resources.ap_"));
        // Ids are not constants (--non-constant-id), so classes compiled against an older R still
        // read the current ids. The R classes are compiled here, not by the compiler plugin: its
        // excludes cannot tell the generated R.java from the given one that stays out of the build.
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", target.resolve("classes").toString()));
        // Every .java under the generated folder is compiled, so the R classes of the app and of
        // each extra package all land in target/classes.
        try (Stream<Path> s = Files.walk(gen)) {
            s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
        }
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac failed on R");
        }
    }

    /**
     * aapt writes no directory entries; without them AssetManager.list() under Robolectric cannot
     * list an asset folder's files. Rewrites the apk with an entry for each assets/ folder.
     */
    static void addAssetDirectories(Path apk) throws IOException {
        // The new apk is written to a sibling temp file and moved over the original afterwards,
        // because the original is open for reading meanwhile.
        Path tmp = apk.resolveSibling("resources.ap_.tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            // A TreeSet drops repeats and writes folders sorted, parents before children.
            java.util.Set<String> dirs = new java.util.TreeSet<>();
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                String name = e.getName();
                // Each slash in an assets path ends a folder: assets/a/b.png adds assets/ and
                // assets/a/, and a name outside assets/ adds nothing.
                for (int i = name.indexOf('/'); i > 0 && name.startsWith("assets/"); i = name.indexOf('/', i + 1)) {
                    dirs.add(name.substring(0, i + 1));
                }
                out.putNextEntry(new ZipEntry(e));
                try (InputStream data = in.getInputStream(e)) {
                    data.transferTo(out);
                }
                out.closeEntry();
            }
            for (String dir : dirs) {
                out.putNextEntry(new ZipEntry(dir));
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Files in dir ending with suffix, sorted by path so every run sees the same order; a missing
     * dir gives an empty list.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dir, e.g. ../x, is skipped; folder
                // entries are skipped because file paths create their folders.
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")) continue;
                Path out = classes.resolve(n).normalize();
                // A file already present is kept, so the first jar to supply a path wins.
                if (!out.startsWith(classes) || Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                try (OutputStream o = Files.newOutputStream(out)) {
                    in.transferTo(o);
                }
            }
        }
    }

    /** Rewrites, in the unpacked copies only, the library resource forms that aapt v1 rejects. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).toList();
        }
        // Macros from every XML file under res share one map; a name defined twice keeps the value
        // found last.
        Map<String, String> macros = new LinkedHashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String fixed = text;
            // Only files in values folders get the value rewrites; other XML only has @id/ turned
            // into @+id/, which declares the id when no values file does.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                fixed = macro.matcher(fixed).replaceAll("");
                // Drops format from redeclared android: attributes, e.g. <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>; the second pattern covers format written before
                // name.
                fixed = fixed.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A percentage dimen becomes a fraction, e.g. <dimen name="w">50%</dimen> gives
                // <item name="w" type="dimen" format="fraction">50%</item>.
                fixed = fixed.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            // Up to three passes let a macro whose value is itself @macro/... resolve; only
            // references ending at a tag or filling a whole attribute value are replaced, and the
            // file is written only if it changed.
            for (int i = 0; i < 3 && fixed.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    fixed = fixed.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                            .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
                }
            }
            if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
        }
    }
}
