import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin at generate-sources, from the project root):
 * puts each AAR's classes into target/classes, makes the resources of the app and of the AARs
 * readable for Debian's aapt (v1), runs aapt into target/resources.ap_ and the app's R, and
 * writes each library's R with the app's final values, as the Android build does.
 * Arguments: framework-res.apk, the android-all jar (for the public ids newer than framework-res).
 */
public class Prep {
  /**
   * All generated paths are relative, so the step must run with the project root as working
   * directory.
   */
  static final Path T = Paths.get("target");
  static final Path PREP = T.resolve("prep");
  static final Path CLASSES = T.resolve("classes");
  static final Path GEN = T.resolve("generated-sources/r");
  static final String APP = "com.obbevel.kdvideo";

  public static void main(String[] args) throws Exception {
    String frameworkRes = args[0];
    String androidAll = args[1];
    Files.createDirectories(CLASSES);
    Path resRoot = PREP.resolve("res");
    deleteTree(resRoot);
    Files.createDirectories(resRoot);
    // AARs: classes and libs onto the class path, res and R.txt aside.
    List<String[]> libs = new ArrayList<>(); // {name, package}
    // target/aars must exist: listFiles returns null otherwise, and the sort then throws.
    File[] aars = T.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
    // Sorting by file name fixes the order of the libraries' res dirs, which jar overwrites which
    // in target/classes, and which AAR keeps a package shared with another.
    Arrays.sort(aars);
    for (File aar : aars) {
      String name = aar.getName().replace(".aar", "");
      String pkg = null;
      // Classes are unpacked once per AAR, as its stamp records; res, R.txt and assets are copied
      // on every run, since resRoot was just deleted.
      Path stamp = PREP.resolve("classes-stamps").resolve(name);
      boolean unpack = !Files.exists(stamp);
      try (ZipFile zip = new ZipFile(aar)) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          // && binds tighter than ||, so this takes classes.jar and every jar under libs/.
          if (unpack && (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"))) {
            unjar(zip.getInputStream(e), CLASSES);
          } else if (n.startsWith("res/")) {
            copy(zip.getInputStream(e), resRoot.resolve(name).resolve(n));
          } else if (n.equals("R.txt")) {
            copy(zip.getInputStream(e), PREP.resolve("rtxt").resolve(name + ".txt"));
          } else if (n.startsWith("assets/")) {
            // 7 is the length of "assets/", so assets land directly under prep/assets.
            copy(zip.getInputStream(e), PREP.resolve("assets").resolve(n.substring(7)));
          } else if (n.equals("AndroidManifest.xml")) {
            String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            // The AAR's manifest is read as text for its package attribute; without one pkg stays
            // null and the library gets no R.
            Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
            if (mm.find()) pkg = mm.group(1);
          }
        }
      }
      if (unpack) {
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
      }
      // A library is kept when it brings res, an R.txt or both; the rest only contributed classes.
      if (Files.isDirectory(resRoot.resolve(name).resolve("res")) || Files.exists(PREP.resolve("rtxt").resolve(name + ".txt"))) {
        libs.add(new String[] {name, pkg});
      }
    }
    // The app's own res comes first: it wins over the libraries'.
    Path appRes = resRoot.resolve("app");
    // The app's res is copied too, so the rewrites below change copies and never src/main/res.
    if (Files.isDirectory(Paths.get("src/main/res"))) copyTree(Paths.get("src/main/res"), appRes);
    List<Path> resDirs = new ArrayList<>();
    resDirs.add(appRes);
    for (String[] l : libs) {
      Path r = resRoot.resolve(l[0]).resolve("res");
      if (Files.isDirectory(r)) resDirs.add(r);
    }
    rewriteForAaptV1(resDirs);
    // The stub must follow the rewrite: it scans the rewritten files, including the files split
    // out of inline aapt:attr elements.
    Path stub = androidStub(resDirs, frameworkRes, androidAll);

    // aapt: R of the app and the resource apk.
    deleteTree(GEN);
    Files.createDirectories(GEN);
    // -m makes -J write R under the manifest package's directories; --auto-add-overlay lets later
    // -S dirs add resources the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", "src/main/AndroidManifest.xml"));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // The ids dir is written by rewriteForAaptV1 at resRoot/ids, the parent of the app's res.
    cmd.add("-S"); cmd.add(resRoot.resolve("ids").toString());
    if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
    // --output-text-symbols with PREP makes aapt write PREP/R.txt, which the next step reads.
    cmd.addAll(List.of("-I", frameworkRes, "-I", stub.toString(), "-J", GEN.toString(),
        "-F", T.resolve("resources.ap_").toString(), "--output-text-symbols", PREP.toString()));
    run(cmd);

    // Each library's R, from its R.txt, with the app's values.
    Map<String, String> values = new HashMap<>();
    // An R.txt line is "type class name value", e.g. "int id title 0x7f0a0012" or "int[] styleable
    // Bar { 0x7f040001, 0x7f040002 }"; splitting into 4 keeps the array value whole.
    for (String line : Files.readAllLines(PREP.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      values.put(p[1] + " " + p[2], p[3]);
    }
    // Seeding with APP keeps a library of the app's package from overwriting the app's R; after
    // that only the first library (by file name) of each package gets one.
    Set<String> done = new HashSet<>(Set.of(APP));
    for (String[] l : libs) {
      Path rtxt = PREP.resolve("rtxt").resolve(l[0] + ".txt");
      if (l[1] == null || !done.add(l[1]) || !Files.exists(rtxt)) continue;
      writeLibraryR(l[1], Files.readAllLines(rtxt), values);
    }
    // The voice-ad module (com/lansalix/ad, in the app's sources) is a library of its own: its R,
    // as a library's, holds the app's symbols with their values.
    writeLibraryR("com.lansalix.ad", Files.readAllLines(PREP.resolve("R.txt")), values);
  }

  /**
   * Writes R for pkg with each symbol of entries that the app's R.txt has, at the app's value.
   */
  static void writeLibraryR(String pkg, List<String> entries, Map<String, String> values) throws IOException {
    // TreeMap keeps the inner classes in name order, so the output is the same on every run.
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String line : entries) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      String v = values.get(p[1] + " " + p[2]);
      // Symbols the app's R.txt lacks are left out of the library's R.
      if (v == null) continue;
      // The array value is "{ 0x..., 0x... }", so the prefix makes it an array creation
      // expression.
      if (p[0].equals("int[]")) v = "new int[] " + v;
      // The fields are not final, so code compiled against this R reads each value at run time
      // instead of inlining it as a constant.
      types.computeIfAbsent(p[1], k -> new StringBuilder())
          .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
    }
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    }
    sb.append("}\n");
    // GEN is aapt's -J dir, so each library's R sits beside the app's in the same source tree.
    Path f = GEN.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  /** Rewrites, in the copies, what aapt v1 rejects in resources written for aapt2. */
  static void rewriteForAaptV1(List<Path> resDirs) throws Exception {
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    List<Path> xmls = new ArrayList<>();
    for (Path dir : resDirs) {
      try (Stream<Path> s = Files.walk(dir)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    // All macros are gathered before any file is rewritten, so a reference in a file walked before
    // the definition still resolves; on a duplicate name the last file walked wins.
    for (Path p : xmls) {
      if (p.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = macro.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    Set<String> ids = new TreeSet<>();
    Set<String> declaredIds = new HashSet<>();
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    Pattern idDecl = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
    int[] inline = {0};
    for (Path p : xmls) {
      String s = Files.readString(p);
      String o = s;
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // Both forms of <id> become <item type="id">, which aapt v1 accepts and which idDecl
        // recognises below.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // The definitions go only after all of them were gathered above.
        s = macro.matcher(s).replaceAll("");
        Matcher a = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(s);
        StringBuilder sa = new StringBuilder();
        while (a.find()) a.appendReplacement(sa, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        a.appendTail(sa);
        s = sa.toString();
        // A percentage in a dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen>
        // becomes <item type="dimen" format="fraction" name="w">50%</item>.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // Declared ids are read after the rewrite, so both <id> forms count; the two alternatives
        // allow either attribute order.
        Matcher d = idDecl.matcher(s);
        while (d.find()) declaredIds.add(d.group(1) != null ? d.group(1) : d.group(2));
      }
      if (s.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        s = sb.toString();
      }
      // The counter is shared by all files, so the extracted names are unique across every res
      // dir.
      if (s.contains("<aapt:attr")) s = extractInline(p, s, inline);
      // Ids are gathered after the extraction, so references inside extracted elements count too.
      Matcher m = idRef.matcher(s);
      while (m.find()) ids.add(m.group(1));
      // Only files that changed are written back.
      if (!s.equals(o)) Files.writeString(p, s);
    }
    // aapt v1 wants each id declared before a layout refers to it with @id.
    ids.removeAll(declaredIds);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    // resDirs.get(0) is the app's res, so this is resRoot/ids, the dir main passes to aapt last;
    // the file is written even when no id is missing.
    Path f = resDirs.get(0).getParent().resolve("ids/values/ids.xml");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  /** Moves each inline <aapt:attr name="X"> element into a file of its own, referenced as X. */
  static String extractInline(Path file, String s, int[] counter) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    org.w3c.dom.Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
    org.w3c.dom.ls.DOMImplementationLS ls = (org.w3c.dom.ls.DOMImplementationLS) doc.getImplementation();
    // Each pass takes an aapt:attr with none nested inside, so inner ones are extracted first and
    // the outer element then holds a plain reference; the loop ends when none remain.
    while (true) {
      org.w3c.dom.NodeList all = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
      org.w3c.dom.Element inner = null;
      for (int i = 0; i < all.getLength() && inner == null; i++) {
        org.w3c.dom.Element e = (org.w3c.dom.Element) all.item(i);
        if (e.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr").getLength() == 0) inner = e;
      }
      if (inner == null) break;
      String attr = inner.getAttribute("name");
      org.w3c.dom.Element child = null;
      // The last element child is the inline resource; text nodes are passed over.
      for (org.w3c.dom.Node n = inner.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof org.w3c.dom.Element) child = (org.w3c.dom.Element) n;
      }
      // The target folder follows the attribute's suffix, e.g. android:animation goes to animator
      // and android:drawable to drawable.
      String folder = attr.endsWith("animation") ? "animator" : attr.endsWith("interpolator") ? "interpolator" : "drawable";
      String name = "aapt_inline_" + (counter[0]++);
      org.w3c.dom.Document out = f.newDocumentBuilder().newDocument();
      out.appendChild(out.importNode(child, true));
      // The file goes into the unqualified folder beside the file's own, in the same res dir.
      Path dir = file.getParent().getParent().resolve(folder);
      Files.createDirectories(dir);
      // writeToString declares UTF-16 because it makes a String; Files.writeString writes UTF-8,
      // so the declaration is changed to match.
      Files.writeString(dir.resolve(name + ".xml"), ls.createLSSerializer().writeToString(out).replaceFirst("encoding=\"UTF-16\"", "encoding=\"utf-8\""));
      org.w3c.dom.Element parent = (org.w3c.dom.Element) inner.getParentNode();
      // The parent gets the attribute by its qualified name, e.g.
      // android:drawable="@drawable/aapt_inline_0", replacing the element.
      parent.setAttributeNS("http://schemas.android.com/apk/res/android", attr, "@" + folder + "/" + name);
      parent.removeChild(inner);
    }
    return ls.createLSSerializer().writeToString(doc).replaceFirst("encoding=\"UTF-16\"", "encoding=\"utf-8\"");
  }

  /**
   * A package "android" with only the public attrs and colours the resources use and framework-res
   * (API 29) lacks, at their API-35 ids. For linking only: at run time API 35 has them.
   */
  static Path androidStub(List<Path> resDirs, String frameworkRes, String androidAll) throws Exception {
    Set<String> have = new HashSet<>();
    // Every resource in framework-res is listed from lines like "spec resource 0x...
    // android:attr/name:", recorded as "attr/name".
    Process pr = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) have.add(m.group(1) + "/" + m.group(2));
      }
    }
    // All output is read before waitFor, so a full pipe can't block aapt.
    pr.waitFor();
    Set<String> used = new TreeSet<>();
    // This also matches tokens that are not attributes; names with no field in android.R are
    // skipped below.
    Pattern attrUse = Pattern.compile("android:([A-Za-z]+)");
    Pattern colorUse = Pattern.compile("@android:color/([A-Za-z0-9_]+)");
    for (Path dir : resDirs) {
      try (Stream<Path> s = Files.walk(dir)) {
        for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          String text = Files.readString(p);
          Matcher m = attrUse.matcher(text);
          while (m.find()) used.add("attr/" + m.group(1));
          m = colorUse.matcher(text);
          while (m.find()) used.add("color/" + m.group(1));
        }
      }
    }
    used.removeAll(have);
    StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
    // A null parent loads android.R only from the android-all jar, so the ids are that jar's, not
    // framework-res's.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {new File(androidAll).toURI().toURL()}, null)) {
      for (String u : used) {
        String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
        Field f;
        try {
          f = cl.loadClass("android.R$" + type).getField(name);
        } catch (ReflectiveOperationException e) {
          continue;
        }
        if (!Modifier.isStatic(f.getModifiers())) continue;
        // The field's value is the public id, written as eight hex digits, e.g. 0x0101061f.
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
        // The attr accepts every format and the colour is a black placeholder, enough to link; at
        // run time the device's own definitions apply.
        defs.append(type.equals("attr") ? "  <attr name=\"" + name + "\" format=\"reference|float|integer|boolean|color|dimension|string|enum|flags|fraction\"/>\n"
            : "  <color name=\"" + name + "\">#ff000000</color>\n");
      }
    }
    Path dir = PREP.resolve("android-stub");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
    Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + defs + "</resources>\n");
    Path apk = PREP.resolve("android-stub.apk");
    // -x gives the stub extending (non-application) ids, the framework range its public ids are
    // in.
    run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-I", frameworkRes, "-F", apk.toString()));
    return apk;
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so aapt can't block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // Known aapt noise is dropped; the rest is printed only when something remains or the command
    // failed.
    String shown = out.lines().filter(l -> !l.contains("ResourceType") && !l.contains("Package not found for resource") && !l.contains("libpng warning") && !l.isBlank()).collect(Collectors.joining("\n"));
    if (rc != 0 || !shown.isEmpty()) System.err.println(shown);
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd).substring(0, 200));
  }

  static void unjar(InputStream in, Path to) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // Jar manifests, signatures and module descriptors stay out of target/classes.
      if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
      // A class already present is replaced, so the later jar in sort order wins.
      copy(z, to.resolve(n));
    }
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // The walk visits a directory before its contents, so each directory exists before its files
      // are copied.
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts each path's children before it, so directories are empty when deleted.
      for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
    }
  }
}
