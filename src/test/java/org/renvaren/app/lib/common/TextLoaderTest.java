/*
 * Reads texts through a FileLoader whose names resolve inside a temporary folder. The test writes
 * plain and gzip files there and checks readText, readList, readLines and readGzipText on good
 * input, on missing, empty or null names, and on non-gzip bytes. It also checks that a failing
 * stream or file is still closed.
 */
package org.renvaren.app.lib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Text loading through a caller's TextLoader that reads files from a folder.
 */
public class TextLoaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	class FileLoader extends TextLoader {
		/**
		 * Counts loadBuilder calls so a test can see that readText answers empty and null names
		 * without loading anything.
		 */
		int builderCalls;
		public List<String> loadList(String fileName, boolean mapped) {
			return readLines(path(fileName));
		}
		public String loadText(String fileName) {
			File file = new File(path(fileName));
			// Returns null for a missing file instead of readLines' empty list, and joins the
			// lines with "\r\n".
			return file.exists() ? String.join("\r\n", readLines(file.getPath())) : null;
		}
		public StringBuilder loadBuilder(String name, boolean useGzip) {
			builderCalls++;
			String text = null;
			try (FileInputStream input = new FileInputStream(path(name))) {
				text = useGzip ? readGzipText(input) : new String(input.readAllBytes(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				text = null;
			}
			return (text != null) ? new StringBuilder(text) : null;
		}
		String path(String name) {
			return new File(folder.getRoot(), name).getPath();
		}
	}

	private void write(String name, String text, boolean gzip) throws IOException {
		// Closing the gzip stream writes its trailer before the file closes, which readGzipText
		// needs to read the whole text.
		try (OutputStream file = new FileOutputStream(folder.newFile(name));
				OutputStream out = gzip ? new GZIPOutputStream(file) : file) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	@Test
	public void textIsReadThroughTheLoaders() throws IOException {
		// The name without an extension, which isPlainName accepts, holds gzip data, while
		// "notes.txt" is plain.
		write("book", "zipped \u00e9", true);
		write("notes.txt", "one\ntwo", false);
		FileLoader loader = new FileLoader();
		assertEquals("zipped \u00e9", loader.readText("book"));
		assertEquals("one\ntwo", loader.readText("notes.txt"));
		assertEquals(Arrays.asList("one", "two"), loader.readList("notes.txt"));
		assertEquals(Arrays.asList("one", "two"), loader.loadList("notes.txt", false));
	}

	@Test
	public void loadingRules() {
		FileLoader loader = new FileLoader();
		assertNull(TextLoader.readGzipText(new ByteArrayInputStream("not gzip".getBytes(StandardCharsets.UTF_8))));
		// readLines gives an empty list for a missing file, but readList gives null.
		assertTrue(TextLoader.readLines(loader.path("missing.txt")).isEmpty());
		assertNull(loader.readList("missing.txt"));
		assertNull(loader.readText(""));
		assertNull(loader.readText(null));
		assertEquals(0, loader.builderCalls);
		assertTrue(TextLoader.isPlainName("book"));
		assertFalse(TextLoader.isPlainName("book.txt"));
	}

	@Test
	public void aReadErrorStillClosesTheFile() throws IOException {
		boolean[] closed = {false};
		// Every read throws, yet readGzipText must return null and still close the stream.
		InputStream failing = new InputStream() {
			public int read() throws IOException {
				throw new IOException("read error");
			}
			public void close() {
				closed[0] = true;
			}
		};
		assertNull(TextLoader.readGzipText(failing));
		assertTrue(closed[0]);
		// On Linux, reading /proc/self/mem at offset 0 fails with an I/O error.
		Path mem = Paths.get("/proc/self/mem");
		// The rest is skipped where this file is not readable.
		Assume.assumeTrue(Files.isReadable(mem));
		assertTrue(TextLoader.readLines(mem.toString()).isEmpty());
		// No descriptor of the process may still point at the file, which shows readLines closed
		// it after the failed read.
		try (Stream<Path> open = Files.list(Paths.get("/proc/self/fd"))) {
			assertFalse(open.anyMatch(fd -> {
				try {
					return Files.readSymbolicLink(fd).endsWith("mem");
				} catch (IOException e) {
					return false;
				}
			}));
		}
	}
}
