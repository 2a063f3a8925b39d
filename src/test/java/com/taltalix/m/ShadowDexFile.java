/*
 * Replaces DexFile.getClassNameList under Robolectric and ignores the cookie. For every directory
 * on java.class.path it walks all files and turns each .class path, relative to that directory,
 * into a dotted class name, so ARouter's scan finds the compiled classes; jar entries are skipped.
 */
package com.taltalix.m;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** The host's dex listing: lists the classes in the class path's folders, so ARouter.init finds its route tables. */
@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                // Example: com/taltalix/m/R.class under a classes folder loses its six-character
                // ".class" suffix and becomes com.taltalix.m.R.
                files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class"))
                        .forEach(p -> names.add(p.substring(0, p.length() - 6).replace(File.separatorChar, '.')));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return names.toArray(new String[0]);
    }
}
