package apdu;

import com.meltelin.passapp.nfc.ParseApduCommandException;

/**
 * A command APDU as a reader sends it: CLA, INS, P1, P2, then optionally Lc and Lc data bytes and
 * an Le byte.
 */
public final class ApduCommand {
    /**
     * The application id that the reader selects first (SELECT, INS 0xA4); the same id is declared
     * in res/xml/apduservice.xml.
     */
    public static final byte[] EXPECTED_AID = {(byte) 0xF0, 0x01, 0x02, 0x03, 0x04, 0x05};

    public final byte cla;
    public final byte ins;
    public final byte p1;
    public final byte p2;
    public final byte[] data;

    public ApduCommand(byte cla, byte ins, byte p1, byte p2, byte[] data) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.data = data;
    }

    public static ApduCommand parse(byte[] bytes) throws ParseApduCommandException {
        if (bytes == null || bytes.length < 4) {
            throw new ParseApduCommandException("APDU shorter than its 4-byte header");
        }
        byte[] data = null;
        if (bytes.length > 5) {
            int lc = bytes[4] & 0xFF;
            if (bytes.length < 5 + lc) {
                throw new ParseApduCommandException("APDU data shorter than Lc " + lc);
            }
            data = new byte[lc];
            System.arraycopy(bytes, 5, data, 0, lc);
        }
        return new ApduCommand(bytes[0], bytes[1], bytes[2], bytes[3], data);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(String.format("ApduCommand(cla=%02X, ins=%02X, p1=%02X, p2=%02X, data=", cla, ins, p1, p2));
        if (data == null) {
            text.append("null");
        } else {
            for (byte b : data) {
                text.append(String.format("%02X", b));
            }
        }
        return text.append(")").toString();
    }
}
