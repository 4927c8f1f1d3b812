// Rewrites android.support class names to their AndroidX names in the class files under a folder, as Android's
// Gradle plugin does for libraries built against the support library (SmartRefreshLayout 2.1.0 is one).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Jetify {
    /**
     * Old and new internal-name prefixes, applied top to bottom by plain substring replacement. A
     * specific entry must come before the general prefix that covers it:
     * android/support/v4/view/ViewPager reaches androidx/viewpager/widget/ViewPager only because
     * it is replaced before android/support/v4/view/ would turn it into
     * androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> files;
        // All .class paths under the folder in args[0] are collected first, so the walk's stream
        // is closed before any file is overwritten in place.
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : files) Files.write(p, rewrite(Files.readAllBytes(p)));
    }

    static String rename(String s) {
        // Substring matching also rewrites names inside descriptors and signatures, such as
        // Landroid/support/annotation/NonNull;.
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    /** Copies the class file, renaming inside each CONSTANT_Utf8 entry of the constant pool. */
    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF share the class file's length-prefixed modified UTF-8;
                // writeUTF throws if a renamed string exceeds 65535 encoded bytes.
                case 1: out.writeUTF(rename(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index skips the next one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Renaming changes no pool index, so everything after the pool is copied byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
