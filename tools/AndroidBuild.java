// Build helper run by exec-maven-plugin (java tools/AndroidBuild.java <basedir> <target>): does what the
// Android Gradle plugin would. Unpacks the AARs that Maven copied to target/aars (classes into
// target/classes, test-only AARs into target/test-classes), merges the libraries' manifests into the app's,
// links src/main/res with every AAR's res through Debian's aapt (v1) and writes R for the app and for
// each library package. Installs aapt and android-framework-res when the machine lacks them.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
    /**
     * Both tool paths are the locations that ensureTools checks before it installs anything.
     */
    static final String AAPT = "/usr/bin/aapt";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    // Its R is hand-written in src/main/java with pinned ids (res/values/public.xml).
    static final Set<String> KEEP_R = Set.of("androidx.cardview");

    /**
     * The steps must run in this order: the outputs are wiped, the AARs are unpacked, the merged
     * manifest is written, and only then is aapt run. aapt produces the R.txt that the library R
     * classes are built from.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        ensureTools();
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path out = target.resolve("android"), gen = target.resolve("generated-sources/r");
        // Wiping both trees first means resources or R classes from an AAR that is no longer in
        // target/aars cannot leak into this build.
        deleteTree(out);
        deleteTree(gen);
        Files.createDirectories(out);
        Files.createDirectories(gen);

        String manifestText = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        // This takes the first package attribute in the text. If there is none, group(1) throws
        // IllegalStateException and the build stops.
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifestText);
        pm.find();
        String appPackage = pm.group(1);

        List<String> resDirs = new ArrayList<>();
        Map<String, StringBuilder> libraryRTxt = new TreeMap<>();
        List<String> libManifests = new ArrayList<>();
        // This records the main AAR file names so the test loop can skip an AAR that was already
        // unpacked as a main dependency.
        Set<String> mainAars = new HashSet<>();
        // AARs come sorted by path, so the order is stable. Class files from later jars replace
        // earlier ones with the same name.
        for (Path aar : list(target.resolve("aars"))) {
            mainAars.add(aar.getFileName().toString());
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String libPackage = null;
                String rTxt = null;
                Path resOut = out.resolve("aar-res").resolve(name);
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Both the AAR's own classes.jar and any jars bundled under libs/ are unpacked
                    // into the main classes tree.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String text = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                        if (m.find()) libPackage = m.group(1);
                        // The ${applicationId} placeholder is filled with the app package, e.g. a
                        // provider authority "${applicationId}.init" becomes "<appPackage>.init".
                        libManifests.add(text.replace("${applicationId}", appPackage));
                    } else if (n.equals("R.txt")) {
                        rTxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML resources are rewritten; images and other binaries are copied
                        // byte for byte.
                        if (n.endsWith(".xml")) data = rewriteRes(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Path dest = resOut.resolve(n);
                        Files.createDirectories(dest.getParent());
                        Files.write(dest, data);
                    }
                }
                // Entry names keep their "res/" prefix, so the directory given to aapt is
                // aar-res/<name>/res.
                if (hasRes) resDirs.add(resOut.resolve("res").toString());
                // The app's own R comes from aapt through -J, so the app package and packages in
                // KEEP_R are left out here. Several AARs with one package have their R.txt texts
                // concatenated under that package.
                if (libPackage != null && rTxt != null && !rTxt.isBlank() && !KEEP_R.contains(libPackage) && !libPackage.equals(appPackage)) {
                    libraryRTxt.computeIfAbsent(libPackage, k -> new StringBuilder()).append(rTxt).append('\n');
                }
            }
        }
        // Test AARs contribute only classes. Their resources and manifests are not linked.
        for (Path aar : list(target.resolve("test-aars"))) {
            if (mainAars.contains(aar.getFileName().toString())) continue;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unjar(zip.getInputStream(e), testClasses);
                }
            }
        }

        Path merged = out.resolve("AndroidManifest.xml");
        mergeManifest(manifestText, libManifests, merged);

        // -J writes the app R.java into gen, -F writes the packaged resources, and
        // --output-text-symbols writes out/R.txt, which is read just below. --auto-add-overlay
        // lets the later -S directories add resources that the first one lacks.
        List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", out.resolve("app-res.apk").toString(),
                "--output-text-symbols", out.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt gives the leftmost -S directory precedence, so the app's own resources win over
        // same-named library resources.
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        run(cmd);

        Map<String, String> finalIds = new HashMap<>();
        // A line looks like "int string app_name 0x7f0b0001", and the key becomes "string
        // app_name". The limit of 4 keeps a styleable value such as "{ 0x7f010001, 0x7f010002 }"
        // whole in p[3].
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) finalIds.put(p[1] + " " + p[2], p[3]);
        }
        // Each library R is filled with the ids from the single app link, so library code and app
        // code agree on every value.
        for (Map.Entry<String, StringBuilder> lib : libraryRTxt.entrySet()) {
            writeLibraryR(lib.getKey(), lib.getValue().toString(), finalIds, gen);
        }
    }

    static String rewriteRes(String name, String text) {
        if (name.startsWith("res/values")) {
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // This handles both the self-closing form and an empty open/close pair. For
                // example, <attr name="android:textSize" format="dimension"/> becomes <attr
                // name="android:textSize"/>.
                String block = m.group().replaceAll("<attr\\s[^>]*?name=\"android:([^\"]+)\"[^>]*?/>", "<attr name=\"android:$1\"/>")
                        .replaceAll("<attr\\s[^>]*?name=\"android:([^\"]+)\"[^>]*?>\\s*</attr>", "<attr name=\"android:$1\"/>");
                Set<String> seen = new HashSet<>();
                Matcher a = Pattern.compile("<attr name=\"android:[^\"]+\"/>").matcher(block);
                StringBuilder kept = new StringBuilder();
                while (a.find()) a.appendReplacement(kept, seen.add(a.group()) ? Matcher.quoteReplacement(a.group()) : "");
                a.appendTail(kept);
                m.appendReplacement(sb, Matcher.quoteReplacement(kept.toString()));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        return text.replace("\"@id/", "\"@+id/");
    }

    /**
     * The app manifest is the base document. Library permissions not yet present are inserted
     * before <application>. Library application children are appended unless an element with the
     * same tag and android:name exists; in that case only their meta-data is added to the existing
     * element. Other top-level library elements are not copied.
     */
    static void mergeManifest(String appText, List<String> libs, Path outFile) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(new ByteArrayInputStream(appText.getBytes(StandardCharsets.UTF_8)));
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        Set<String> permissions = new HashSet<>();
        for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) permissions.add(e.getAttributeNS(ANDROID_NS, "name"));
        // The key is tag plus android:name, e.g. "activity com.example.Main". Elements without a
        // name share the key "tag " with an empty name.
        for (Element e : children(application)) byName.put(e.getTagName() + " " + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (String lib : libs) {
            Element libRoot = f.newDocumentBuilder().parse(new ByteArrayInputStream(lib.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            for (Element e : children(libRoot)) {
                if (e.getTagName().equals("uses-permission") && permissions.add(e.getAttributeNS(ANDROID_NS, "name"))) {
                    // permissions.add is false for a name already present, so each permission
                    // appears once.
                    root.insertBefore(clean(app, e), application);
                } else if (e.getTagName().equals("application")) {
                    for (Element c : children(e)) {
                        // Children marked tools:node="remove" or "removeAll" are skipped rather
                        // than merged.
                        if (!c.getAttributeNS(TOOLS_NS, "node").isEmpty() && c.getAttributeNS(TOOLS_NS, "node").startsWith("remove")) continue;
                        String key = c.getTagName() + " " + c.getAttributeNS(ANDROID_NS, "name");
                        Element existing = byName.get(key);
                        if (existing == null) {
                            Element copy = clean(app, c);
                            application.appendChild(copy);
                            byName.put(key, copy);
                        } else {
                            for (Element meta : children(c)) if (meta.getTagName().equals("meta-data")) existing.appendChild(clean(app, meta));
                        }
                    }
                }
            }
        }
        // The default Transformer serializes the DOM unchanged as XML into the merged manifest
        // that aapt reads.
        try (OutputStream os = Files.newOutputStream(outFile)) {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(os));
        }
    }

    /**
     * importNode makes a deep copy owned by the app document, which is required before it can be
     * appended there. The tools markup is then stripped from the copy.
     */
    static Element clean(Document doc, Element e) {
        Element copy = (Element) doc.importNode(e, true);
        stripTools(copy);
        return copy;
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because removing from the live NamedNodeMap shifts the indexes
        // of later attributes. It also removes the xmlns declaration that binds the tools
        // namespace.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS_NS.equals(a.getValue()))) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) stripTools(c);
    }

    /**
     * This returns only element children, skipping text and comments, as an ArrayList snapshot
     * rather than a live NodeList.
     */
    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
        return r;
    }

    /**
     * Entries with no id in the final link are dropped. TreeMaps sort both the inner classes and
     * the fields by name, and a duplicate name from concatenated R.txt texts is kept once. "int[]
     * styleable Foo { 0x7f010001 }" becomes "int[] Foo = { 0x7f010001 }", a valid array
     * initializer.
     */
    static void writeLibraryR(String pkg, String rTxt, Map<String, String> finalIds, Path gen) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (String line : rTxt.split("\n")) {
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            String value = finalIds.get(p[1] + " " + p[2]);
            if (value == null) continue;
            types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0].equals("int[]") ? "int[] " + p[2] + " = " + value : "int " + p[2] + " = " + value);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (String decl : t.getValue().values()) sb.append("        public static final ").append(decl).append(";\n");
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path dest = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, sb.toString());
    }

    /**
     * Module descriptors, multi-release versions, signature files and the manifest are not copied,
     * because every jar is merged into one class tree. A later jar overwrites files of the same
     * name.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.equals("META-INF/MANIFEST.MF")) continue;
            Path p = dest.resolve(n);
            Files.createDirectories(p.getParent());
            Files.copy(jar, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void ensureTools() throws Exception {
        // Installing happens only when either file is missing, and it needs apt-get with the
        // rights to install packages.
        if (Files.exists(Paths.get(AAPT)) && Files.exists(Paths.get(FRAMEWORK))) return;
        run(List.of("apt-get", "update", "-q"));
        run(List.of("apt-get", "install", "-y", "-q", "--no-install-recommends", "aapt", "android-framework-res"));
    }

    static void run(List<String> cmd) throws Exception {
        // Output from the child process goes straight to the build log. A non-zero exit aborts the
        // build and names the failing command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory yields an empty list. Only .aar files are returned, sorted by path.
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes files and subdirectories before the directories that contain them.
        try (var s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q); }
    }
}
