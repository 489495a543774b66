/*
 * Stand-in API server, files: everything under /files/ (the file URL the settings call hands out). The media are
 * made here, not fetched: a voice (.mp3: a tone encoded with the Java LAME, jump3r), a video (.mp4: a few H.264
 * frames encoded with jcodec), a document (.pdf: one page written by hand) and pictures (.png, .jpg, .gif); the
 * pictures users upload are kept in memory. The app downloads its media encrypted and plays them streamed in the
 * clear, so a path is answered
 *   online/NAME   in the clear (streamed playing),
 *   enc/NAME      encrypted,
 *   NAME          pictures and uploads in the clear, voice, video and documents encrypted,
 * "encrypted" being AES/CTR/NoPadding with the file key kf0_1+kf0_2+kf0_3 of stubs/datak.properties and the IV
 * "0000000000000000", as the app decrypts them (Global.createByteArrayOfFile, EncryptedFileDataSourceFactory).
 * The app's file records carry their paths as links encrypted with the link key (encryptLink below).
 */
package stub.api;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Reply;
import stub.api.ApiServer.Req;

public final class FilesApi {

    private static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.US_ASCII);
    private static final Map<String, byte[]> MADE = new ConcurrentHashMap<>();
    private static final Map<ApiServer, Map<String, byte[]>> UPLOADS = Collections.synchronizedMap(new WeakHashMap<>());
    private static Properties keys;

    private FilesApi() {
    }

    static void register(ApiServer s) {
        s.on("files/", req -> serve(s, req));
    }

    private static Reply serve(ApiServer s, Req req) {
        String path = req.path.substring(req.path.indexOf("/files/") + "/files/".length());
        while (path.startsWith("files/")) path = path.substring("files/".length());
        byte[] uploaded = uploads(s).get(path);
        if (uploaded != null) return Reply.bytes(uploaded, contentType(path));
        boolean online = path.startsWith("online/");
        boolean encrypted = path.startsWith("enc/");
        String name = online || encrypted ? path.substring(path.indexOf('/') + 1) : path;
        byte[] plain = plain(name);
        if (plain == null) throw new ApiError(404, "no such file: " + path);
        if (!online && (encrypted || !isPicture(name))) {
            return Reply.bytes(crypt(Cipher.ENCRYPT_MODE, "AES/CTR/NoPadding", key("kf"), plain), "application/octet-stream");
        }
        return Reply.bytes(plain, contentType(name));
    }

    /** Keeps an uploaded file (e.g. a user's avatar) to be served in the clear at files/PATH. */
    public static void put(ApiServer s, String path, byte[] content) {
        uploads(s).put(path, content);
    }

    /**
     * The link the app's file records carry for PATH (relative to the file URL, e.g. "voice-1.mp3" or
     * "online/voice-1.mp3"): Base64 of AES/CBC/PKCS5Padding with the link key kt0_1+kt0_2+kt0_3 and the IV
     * "0000000000000000", as the app's decrypte_link reads it.
     */
    public static String encryptLink(String path) {
        byte[] link = crypt(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", key("kt"), path.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(link);
    }

    /** The size in bytes of the file NAME (the same encrypted or not: CTR keeps the length); -1 when none. */
    public static long size(String name) {
        byte[] plain = plain(name);
        return plain == null ? -1 : plain.length;
    }

    /** The content of the made file NAME in the clear, by its extension; null for an extension not made here. */
    static byte[] plain(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "mp3":
            case "mp4":
            case "pdf":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
                return MADE.computeIfAbsent(name, n -> make(n, ext));
            default:
                return null;
        }
    }

    private static byte[] make(String name, String ext) {
        try {
            switch (ext) {
                case "mp3":
                    return voice(440 + 110 * (Math.abs(name.hashCode()) % 4));
                case "mp4":
                    return video(new Color(Color.HSBtoRGB((Math.abs(name.hashCode()) % 360) / 360f, 0.6f, 0.8f)));
                case "pdf":
                    return pdf(name);
                default:
                    return picture(ext.equals("jpeg") ? "jpg" : ext, new Color(Math.abs(name.hashCode()) & 0xffffff));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Two seconds of a sine tone, mono 44.1 kHz, as a 64 kbit/s MP3. */
    private static byte[] voice(int hz) {
        int rate = 44100;
        byte[] pcm = new byte[rate * 2 * 2];
        for (int i = 0; i < pcm.length / 2; i++) {
            short sample = (short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000);
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
        LameEncoder encoder = new LameEncoder(format, 64, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        ByteArrayOutputStream mp3 = new ByteArrayOutputStream();
        byte[] buffer = new byte[encoder.getMP3BufferSize()];
        int chunk = encoder.getPCMBufferSize();
        for (int at = 0; at < pcm.length; at += chunk) {
            mp3.write(buffer, 0, encoder.encodeBuffer(pcm, at, Math.min(chunk, pcm.length - at), buffer));
        }
        mp3.write(buffer, 0, encoder.encodeFinish(buffer));
        encoder.close();
        return mp3.toByteArray();
    }

    /** One second of 160x120 H.264 video at 10 frames a second: a bar moving over a coloured ground. */
    private static byte[] video(Color ground) throws IOException {
        int w = 160;
        int h = 120;
        ByteBufferSeekableByteChannel out = ByteBufferSeekableByteChannel.writeToByteBuffer(ByteBuffer.allocate(1 << 20));
        SequenceEncoder encoder = SequenceEncoder.createWithFps(out, Rational.R(10, 1));
        for (int frame = 0; frame < 10; frame++) {
            Picture picture = Picture.create(w, h, ColorSpace.RGB);
            byte[] rgb = picture.getPlaneData(0);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    boolean bar = x / 16 == frame;
                    int at = 3 * (y * w + x);
                    rgb[at] = (byte) ((bar ? 255 : ground.getRed()) - 128);
                    rgb[at + 1] = (byte) ((bar ? 255 : ground.getGreen()) - 128);
                    rgb[at + 2] = (byte) ((bar ? 255 : ground.getBlue()) - 128);
                }
            }
            encoder.encodeNativeFrame(picture);
        }
        encoder.finish();
        ByteBuffer contents = out.getContents();
        byte[] mp4 = new byte[contents.remaining()];
        contents.get(mp4);
        return mp4;
    }

    /** A one-page PDF showing the file's name. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[()\\\\]", "");
        String content = "BT /F1 24 Tf 72 760 Td (" + text + ") Tj 0 -40 Td /F1 14 Tf (A document of the learnhub stand-in server.) Tj ET\n";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A 64x64 picture of one colour with a white frame. */
    private static byte[] picture(String format, Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                boolean frame = x < 4 || y < 4 || x >= 60 || y >= 60;
                image.setRGB(x, y, frame ? 0xffffff : color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private static byte[] crypt(int mode, String transformation, SecretKeySpec key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, key, new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key "kf" (files) or "kt" (links): its three parts from the datak properties, 16 ASCII bytes. */
    private static synchronized SecretKeySpec key(String name) {
        if (keys == null) {
            Properties p = new Properties();
            try (Reader r = Files.newBufferedReader(Path.of(System.getProperty("learnhub.stub.datak", "stubs/datak.properties")))) {
                p.load(r);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            keys = p;
        }
        String key = keys.getProperty(name + "0_1") + keys.getProperty(name + "0_2") + keys.getProperty(name + "0_3");
        return new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES");
    }

    private static Map<String, byte[]> uploads(ApiServer s) {
        return UPLOADS.computeIfAbsent(s, k -> new ConcurrentHashMap<>());
    }

    private static boolean isPicture(String name) {
        return contentType(name).startsWith("image/");
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            case "pdf":
                return "application/pdf";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            default:
                return "application/octet-stream";
        }
    }
}
