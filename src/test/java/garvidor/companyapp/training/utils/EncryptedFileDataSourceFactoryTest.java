/*
 * Checks that a data source from EncryptedFileDataSourceFactory returns the right plaintext of an
 * AES/CTR-encrypted file, for reads that start at several byte offsets. The test encrypts known
 * bytes into a temp file, then opens one fresh source per offset and compares what it reads with
 * the matching tail of the plaintext. Robolectric supplies the Android classes, such as Uri, on
 * the JVM.
 */
package garvidor.companyapp.training.utils;

import static org.junit.Assert.assertArrayEquals;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class EncryptedFileDataSourceFactoryTest {

    @Test
    public void playsAFileTheStandInKeyEncryptedFromAnyByte() throws Exception {
        Properties keys = new Properties();
        try (FileReader r = new FileReader("stubs/datak.properties")) {
            keys.load(r);
        }
        // The key bytes are three properties joined together. AES accepts only 16, 24 or 32 bytes,
        // so init throws unless the joined values have one of those lengths.
        SecretKeySpec key = new SecretKeySpec((keys.getProperty("kf0_1") + keys.getProperty("kf0_2")
                + keys.getProperty("kf0_3")).getBytes(), "AES");
        // Sixteen ASCII characters give a 16-byte IV, which is the AES block size that CTR
        // requires.
        IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
        byte[] plain = new byte[1000];
        // The cast wraps around, so i = 40 gives 280 - 256 = 24. The bytes form a varied pattern,
        // so a read from the wrong offset would not match.
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 7);
        // CTR with NoPadding keeps the ciphertext at the plaintext's length of 1000 bytes, so each
        // file offset matches the same plaintext offset.
        Cipher encrypt = Cipher.getInstance("AES/CTR/NoPadding");
        encrypt.init(Cipher.ENCRYPT_MODE, key, iv);
        File file = File.createTempFile("voice", ".enc");
        Files.write(file.toPath(), encrypt.doFinal(plain));

        DataSource.Factory factory = new EncryptedFileDataSourceFactory(Cipher.getInstance("AES/CTR/NoPadding"), key, iv, null);
        // 37 falls inside the third 16-byte block (2 × 16 + 5), while 512 starts block 32 exactly.
        for (int from : new int[]{0, 37, 512}) {
            DataSource source = factory.createDataSource();
            // C.LENGTH_UNSET asks for everything from the start offset to the end of the file.
            source.open(new DataSpec(Uri.fromFile(file), from, C.LENGTH_UNSET));
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] buffer = new byte[100];
            // A read may return fewer than 100 bytes, so this loops until end of input. From
            // offset 37 there are 963 bytes left.
            for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) read.write(buffer, 0, n);
            source.close();
            assertArrayEquals(Arrays.copyOfRange(plain, from, plain.length), read.toByteArray());
        }
    }
}
