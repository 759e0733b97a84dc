/*
 * Binary message built on Java data streams. An outgoing packet writes its 16-bit command first
 * and appends big-endian fields through the write methods; an incoming packet wraps received
 * bytes, reads the command back, and the read methods consume fields in the order they were
 * written. Read failures return 0, false or null and clear ok instead of throwing. toByteArray
 * gives command plus fields, while toFramedBytes puts a 4-byte length in front, the framing
 * SocketClient uses on the wire.
 */
package richard.gamestudio.engine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet {
	private boolean ok = true;
	/**
	 * Set by every read; SocketClient.dispatchPacket skips its listeners once this is true.
	 */
	public boolean reading = false;
	private ByteArrayInputStream inputBuffer = null;
	public DataInputStream input = null;
	private ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
	private DataOutputStream output = new DataOutputStream(outputBuffer);
	private short command;

	private int timeout = 500;

	public Packet(short command) {
		timeout = 500;
		this.command = command;
		try {
			this.output.writeShort(command);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/**
	 * The output streams are nulled, so the write methods and toByteArray must not be called on a
	 * received packet.
	 */
	public Packet(byte[] data) {
		timeout = 500;
		this.inputBuffer = new ByteArrayInputStream(data);
		this.input = new DataInputStream(this.inputBuffer);
		this.outputBuffer = null;
		this.output = null;
		try {
			// Data shorter than two bytes leaves command at 0 and ok false.
			this.command = this.input.readShort();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			System.out.println("Can't read Command");
			ok = false;
		}
	}

	public void writeByte(byte b) {
		try {
			this.output.writeByte(b);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	public void writeInt(int data) {
		try {
			this.output.writeInt(data);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	public void writeLong(long data) {
		try {
			this.output.writeLong(data);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/**
	 * Null becomes an empty string; writeUTF prefixes a 2-byte length, so the reader gets ""
	 * rather than null.
	 */
	public void writeString(String data) {
		try {
			if (data == null) {
				data = "";
			}
			this.output.writeUTF(data);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	public void writeShort(short data) {
		try {
			this.output.writeShort(data);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	public void writeBoolean(boolean data) {
		try {
			this.output.writeBoolean(data);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	public boolean readBoolean() {
		this.reading = true;
		boolean value = false;
		try {
			value = this.input.readBoolean();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			ok = false;
		}
		return value;
	}

	public byte readByte() {
		this.reading = true;
		byte value = 0;
		try {
			value = this.input.readByte();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			ok = false;
		}
		return value;
	}

	public short readShort() {
		this.reading = true;
		short value = 0;
		try {
			value = this.input.readShort();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			ok = false;
		}
		return value;
	}

	public int readInt() {
		this.reading = true;
		int value = 0;
		try {
			value = this.input.readInt();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			ok = false;
		}
		return value;
	}
	
	public long readLong(){
		this.reading = true;
		long value = 0;
		try {
			value = this.input.readLong();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			ok = false;
		}
		return value;
	}

	public String readString() {
		this.reading = true;
		String s = null;
		try {
			s = this.input.readUTF();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			ok = false;
		}
		return s;
	}

	/**
	 * Expects an int length followed by that many bytes; a negative length, or one larger than
	 * what remains, clears ok and returns null, and a zero length also returns null.
	 */
	public byte[] readBytes() {
		this.reading = true;
		try {
			int len = this.input.readInt();
			if (len < 0 || len > this.input.available()) {
				ok = false;
				return null;
			}
			if (len != 0) {
				byte[] data = new byte[len];
				for (int i = 0; i < len; i++) {
					data[i] = this.input.readByte();
				}
				return data;
			}
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns 0 for outgoing packets, which have no input stream.
	 */
	public final int available() {
		if (input != null) {
			try {
				return input.available();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	public short getCommand() {
		return this.command;
	}

	public byte[] toByteArray() {
		return outputBuffer.toByteArray();
	}

	/**
	 * Example: a packet holding only a command has a 2-byte body, so this returns 6 bytes, the int
	 * 2 followed by the command.
	 */
	public byte[] toFramedBytes() {
		ByteArrayOutputStream fullPacket = new ByteArrayOutputStream();
		DataOutputStream fin = new DataOutputStream(fullPacket);

		byte[] data = outputBuffer.toByteArray();
		try {
			fin.writeInt(data.length);
			fin.write(data);
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
		return fullPacket.toByteArray();
	}
}
