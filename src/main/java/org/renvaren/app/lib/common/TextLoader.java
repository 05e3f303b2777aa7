/*
 * Loads text and line lists in two ways: static helpers read a stream or file directly, and
 * subclass hooks (loadText, loadBuilder, loadList) supply text from their own source. readList and
 * readText build on those hooks. readList splits whatever loadText returns into lines. readText
 * asks loadBuilder for a builder and picks the gzip path when the name has no dot. The static
 * readers print I/O errors and hand back a null or partial result instead of throwing.
 */
package org.renvaren.app.lib.common;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.renvaren.app.lib.common.codec.Decoder;
import org.renvaren.app.lib.common.util.TextUtil;

/**
 * This class loads text.
 */
public abstract class TextLoader {
	/**
	 * Read a compressed text.
	 * @param input input stream to read
	 * @return text loaded
	 */
	public static String readGzipText(InputStream input) {
		// Stays null if any read or gunzip step fails, so callers see null rather than an
		// exception.
		String value = null;
		// Try-with-resources on the parameter closes the caller's stream whether reading succeeds
		// or not.
		try (input) {
			ByteArrayOutputStream fileBuffer = new ByteArrayOutputStream();
			byte[] block = new byte[1024];
			int size = 0;
			while ((size = input.read(block)) != -1) {
				// decode a byte sequence
				Decoder.decode(block, size);
				// Only the first size bytes of the block hold data from this read, so only those
				// are buffered.
				fileBuffer.write(block, 0, size);
			}
			byte[] fileData = fileBuffer.toByteArray();

			// The whole input is collected first, so gunzipping starts only after every block has
			// gone through Decoder.
			ByteArrayInputStream fileDataStream = new ByteArrayInputStream(fileData);
			GZIPInputStream gzipStream = new GZIPInputStream(fileDataStream);

			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			while ((size = gzipStream.read(block)) != -1) {
				outputStream.write(block, 0, size);
			}
			byte[] output = outputStream.toByteArray();
			// The unpacked bytes are read as UTF-8 text.
			value = new String(output, "UTF-8");
			gzipStream.close();
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Read a text file into a list.
	 * @param fileName full path of the file
	 * @return line list
	 */
	public static List<String> readLines(String fileName) {
		// Returned even on failure: it is empty if the file cannot be opened, or it holds the
		// lines read before an error.
		List <String> list = new ArrayList<String>();
		try (InputStream fis = new FileInputStream(fileName)) {
			BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF8"));
			String line;
			while ((line = br.readLine()) != null) {
			   list.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Read a list.
	 * @param fileName
	 * @return list
	 */
	public List<String> readList(String fileName) {
		// Stays null when loadText returns null, so a missing text gives null while an empty one
		// gives whatever splitLines makes of it.
		List<String> list = null;
		String text = loadText(fileName);
		if (text != null) {
			list = TextUtil.splitLines(text);
		}
		return list;
	}

	/**
	 * A name without a dot, such as "intro", counts as plain; "intro.txt" does not.
	 */
	public static boolean isPlainName (String fileName) {
		return !fileName.contains(".");
	}

	protected String readText(String fileName) {
		String value = null;
		if (TextUtil.hasText(fileName)) {
			// Plain names are loaded with useGzip true, and names with an extension with useGzip
			// false.
			StringBuilder builder = loadBuilder(fileName, isPlainName(fileName));
			if (builder != null) {
				value = builder.toString();
			}
		}
		return value;
	}

	public abstract List<String> loadList(String fileName, boolean mapped);
	public abstract String loadText(String fileName);
	public abstract StringBuilder loadBuilder(String name, boolean useGzip);
}
