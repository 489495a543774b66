/*
 * Gives ExoPlayer a new reading source on each call, each with its own Cipher built from the
 * shared transformation name, key and IV. open seeks the file to the requested position and builds
 * a cipher whose keystream is aligned to it. read decrypts the bytes it reads from the file, and
 * close releases the file. The listener, when given, is told about each transfer.
 */
package garvidor.companyapp.training.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Data sources that play the app's downloaded files, stored encrypted with AES/CTR, decrypting them as they are
 * read. CTR lets a read start anywhere: the counter is advanced to the block of the read's first byte.
 */
public class EncryptedFileDataSourceFactory implements DataSource.Factory {
    private static final int AES_BLOCK_SIZE = 16;

    /**
     * Only the name is kept; each source builds its own Cipher because a Cipher carries state
     * between update calls and cannot serve two readers.
     */
    private final String transformation;
    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    private final TransferListener listener;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec key, IvParameterSpec iv,
                                          TransferListener listener) {
        this.transformation = cipher.getAlgorithm();
        this.key = key;
        this.iv = iv;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        EncryptedFileDataSource dataSource = new EncryptedFileDataSource(transformation, key, iv);
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

    private static final class EncryptedFileDataSource extends BaseDataSource {
        private final String transformation;
        private final SecretKeySpec key;
        private final IvParameterSpec iv;
        @Nullable
        private RandomAccessFile file;
        @Nullable
        private Uri uri;
        private Cipher cipher;
        private long bytesRemaining;
        private boolean opened;

        EncryptedFileDataSource(String transformation, SecretKeySpec key, IvParameterSpec iv) {
            // false marks the source as not a network source for the transfer listener.
            super(false);
            this.transformation = transformation;
            this.key = key;
            this.iv = iv;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            transferInitializing(dataSpec);
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            // CTR ciphertext is as long as the plaintext, so a plaintext position is the same byte
            // offset in the file.
            file.seek(dataSpec.position);
            try {
                cipher = cipherAt(dataSpec.position);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            // An unset length means the rest of the file from position; a position past the end
            // gives a negative count and an EOFException.
            bytesRemaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : file.length() - dataSpec.position;
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
            // close reports transferEnded only when this point was reached.
            opened = true;
            transferStarted(dataSpec);
            return bytesRemaining;
        }

        /** A decrypting cipher whose keystream starts at the given byte of the file. */
        private Cipher cipherAt(long position) throws GeneralSecurityException {
            Cipher c = Cipher.getInstance(transformation);
            // For example, position 100 gives block 6 and skip 4, so the counter starts at IV + 6
            // and 4 keystream bytes are then thrown away.
            long block = position / AES_BLOCK_SIZE;
            int skip = (int) (position % AES_BLOCK_SIZE);
            // Signum 1 reads the IV as an unsigned big-endian number.
            BigInteger counter = new BigInteger(1, iv.getIV()).add(BigInteger.valueOf(block));
            byte[] counterBytes = counter.toByteArray();
            byte[] ivAt = new byte[AES_BLOCK_SIZE];
            // toByteArray can be shorter than 16 bytes or carry a 17th sign byte. The low bytes
            // are copied right-aligned, so a counter past 128 bits wraps.
            int copy = Math.min(counterBytes.length, AES_BLOCK_SIZE);
            System.arraycopy(counterBytes, counterBytes.length - copy, ivAt, AES_BLOCK_SIZE - copy, copy);
            c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivAt));
            if (skip > 0) {
                // Decrypting skip throwaway bytes moves the keystream to the first byte of the
                // read.
                c.update(new byte[skip]);
            }
            return c;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            if (readLength == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            // The cast fits an int because the value is at most readLength.
            int toRead = (int) Math.min(bytesRemaining, readLength);
            byte[] encrypted = new byte[toRead];
            // The file may return fewer bytes than asked for, so only the bytes actually read are
            // decrypted.
            int read = file.read(encrypted, 0, toRead);
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            // In CTR, update returns as many bytes as it takes in, so length matches read.
            byte[] plain = cipher.update(encrypted, 0, read);
            int length = plain == null ? 0 : plain.length;
            if (length > 0) {
                System.arraycopy(plain, 0, buffer, offset, length);
            }
            // The remaining count and the listener both count file bytes read.
            bytesRemaining -= read;
            bytesTransferred(read);
            return length;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            uri = null;
            cipher = null;
            try {
                if (file != null) {
                    file.close();
                }
            } finally {
                // The file is forgotten even when close throws, and transferEnded runs only after
                // a successful open.
                file = null;
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        }
    }
}
