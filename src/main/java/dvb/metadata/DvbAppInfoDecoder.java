/*
 * Parses a DVB application information section into Metadata holding AppInfoTable entries. decode
 * rejects any buffer whose first byte is not 116, then walks the section with one BitReader:
 * header fields are skipped, each application entry's control code is read, and its descriptors
 * supply a URL base and a URL path that are joined. An entry is kept only when both parts were
 * found, and the result is null when none were.
 */
package dvb.metadata;

import app.bits.BitReader;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.buffer.DecoderInput;
import app.metadata.MetadataDecoder;

/**
 * Decodes DVB application information tables.
 */
public final class DvbAppInfoDecoder extends MetadataDecoder {

  @Override
  public final Metadata decode(DecoderInput inputBuffer, ByteBuffer buffer) {
    boolean isAppInfoTable = buffer.get() == ((byte) 116);
    Metadata metadata = null;
    if (!isAppInfoTable) {
      return null;
    }
    byte[] array = buffer.array();
    int limit = buffer.limit();
    BitReader reader = new BitReader(limit, array);
    reader.skipBits(12);
    int sectionLength = reader.readBits(12);
    // The end lies sectionLength bytes past the length field, minus the last four bytes, which are
    // never parsed; for example, position 3 and length 100 give 99.
    int sectionEnd = (reader.getBytePosition() + sectionLength) - 4;
    reader.skipBits(44);
    reader.skipBytes(reader.readBits(12));
    reader.skipBits(16);
    ArrayList appInfoTables = new ArrayList();
    while (reader.getBytePosition() < sectionEnd) {
      reader.skipBits(48);
      int controlCode = reader.readBits(8);
      reader.skipBits(4);
      int descriptorsLength = reader.readBits(12);
      int descriptorsEnd = reader.getBytePosition() + descriptorsLength;
      String urlPath = null;
      String urlBase = null;
      while (reader.getBytePosition() < descriptorsEnd) {
        int descriptorTag = reader.readBits(8);
        int descriptorLength = reader.readBits(8);
        int descriptorEnd = reader.getBytePosition() + descriptorLength;
        if (descriptorTag == 2) {
          int protocolId = reader.readBits(16);
          reader.skipBits(8);
          if (protocolId == 3) {
            while (reader.getBytePosition() < descriptorEnd) {
              // A descriptor may hold several URL bases; each one overwrites urlBase, so only the
              // last one read is used.
              int urlBaseLength = reader.readBits(8);
              Charset charset = StandardCharsets.US_ASCII;
              byte[] urlBaseBytes = new byte[urlBaseLength];
              reader.readBytes(urlBaseBytes, urlBaseLength);
              urlBase = new String(urlBaseBytes, charset);
              int extensionCount = reader.readBits(8);
              for (int index = 0; index < extensionCount; index++) {
                reader.skipBytes(reader.readBits(8));
              }
            }
          }
        } else if (descriptorTag == 21) {
          Charset charset = StandardCharsets.US_ASCII;
          byte[] urlPathBytes = new byte[descriptorLength];
          reader.readBytes(urlPathBytes, descriptorLength);
          urlPath = new String(urlPathBytes, charset);
        }
        // Jumps to the declared descriptor end whatever was consumed, so unknown tags and other
        // protocol ids are skipped and a partial read cannot throw the loop out of step.
        reader.setPosition(descriptorEnd * 8);
      }
      reader.setPosition(descriptorsEnd * 8);
      if (urlBase != null && urlPath != null) {
        appInfoTables.add(new AppInfoTable(controlCode, urlBase.concat(urlPath)));
      }
    }
    if (!appInfoTables.isEmpty()) {
      metadata = new Metadata(appInfoTables);
    }
    return metadata;
  }
}
