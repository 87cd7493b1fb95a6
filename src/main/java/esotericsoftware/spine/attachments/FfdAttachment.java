package esotericsoftware.spine.attachments;

public interface FfdAttachment {
	/**
	 * The result reports whether this attachment accepts FFD from sourceAttachment.
	 */
	boolean applyFFD (Attachment sourceAttachment);
}
