// Build step, run by antrun before compiling: unpacks the AARs that copy-dependencies put in
// target/aars and target/test-aars, turns the com.android.support ones to AndroidX names with
// the jetifier, puts their classes on the class path, and makes R and resources.ap_ with aapt.

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PrepareAars {
    /**
     * Only AARs whose file names match these exactly go through the jetifier; any other AAR,
     * another version included, is unpacked as it is.
     */
    static final List<String> SUPPORT_AARS = List.of("core-0.9.6.0.aar", "library-1.4.2.aar");

    /**
     * Takes the project directory as its only argument; everything it makes goes under that
     * directory's target.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        // -m writes R.java under the -J directory and -F writes the packaged resources; each main
        // AAR's res is appended below as one more -S, and --auto-add-overlay lets resources found
        // only in those later directories be added.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-A", "src/main/assets", "-S", "src/main/res"));
        // Manifest packages of the main AARs, joined with ':' for --extra-packages so aapt also
        // writes an R class in each library package.
        List<String> packages = new ArrayList<>();
        Files.createDirectories(target.resolve("generated-sources/r"));
        // Sorted so the -S order and the extraction order, where a later jar overwrites a
        // same-named class, match on every run.
        for (File aar : sorted(target.resolve("aars"))) {
            if (SUPPORT_AARS.contains(aar.getName())) {
                File jetified = target.resolve("jetified").resolve(aar.getName()).toFile();
                // Writes the AndroidX version to target/jetified under the same name; the
                // assignment below makes the rest of the loop unpack that copy.
                Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false,
                        false, false, null).transform2(Set.of(new FileMapping(aar, jetified)), false, false);
                aar = jetified;
            }
            Path dir = target.resolve("aar").resolve(aar.getName().replace(".aar", ""));
            unzip(aar, dir);
            addClasses(dir, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                command.add("-S");
                command.add(dir.resolve("res").toString());
            }
            // Takes the first package attribute in the manifest text; a manifest without one adds
            // nothing, and a missing manifest makes readString throw.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // Test AARs only add classes; their resources and packages never reach aapt.
        for (File aar : sorted(target.resolve("test-aars"))) {
            Path dir = target.resolve("aar").resolve(aar.getName().replace(".aar", ""));
            unzip(aar, dir);
            addClasses(dir, target.resolve("test-classes"));
        }
        command.add("--extra-packages");
        command.add(String.join(":", packages));
        Process aapt = new ProcessBuilder(command).directory(base.toFile()).inheritIO().start();
        // A non-zero exit throws, failing the build step, after inheritIO has put aapt's output in
        // the build log.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    static List<File> sorted(Path dir) {
        // listFiles gives null for a missing directory, which becomes an empty list, so a missing
        // aars or test-aars directory is skipped.
        File[] files = dir.toFile().listFiles((d, name) -> name.endsWith(".aar"));
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(List.of(files));
        list.sort(null);
        return list;
    }

    static void addClasses(Path aarDir, Path classes) throws Exception {
        List<Path> jars = new ArrayList<>(List.of(aarDir.resolve("classes.jar")));
        File[] libs = aarDir.resolve("libs").toFile().listFiles((d, name) -> name.endsWith(".jar"));
        if (libs != null) {
            for (File lib : libs) {
                jars.add(lib.toPath());
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzip(jar.toFile(), classes);
            }
        }
    }

    static void unzip(File zip, Path into) throws Exception {
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(file.entries())) {
                Path out = into.resolve(entry.getName());
                // Directory entries need no copy since parents are made below; META-INF is dropped
                // so jar manifests and signatures stay out of the classes directory.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = file.getInputStream(entry)) {
                    // A later jar or a rerun overwrites a file already extracted.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
