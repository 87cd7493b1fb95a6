package esotericsoftware.spine.attachments;

public enum AttachmentType {
	region, boundingbox, mesh, weightedmesh, linkedmesh, weightedlinkedmesh;

	/**
	 * Cached once, because values() returns a new array copy on each call.
	 */
	public static AttachmentType[] values = AttachmentType.values();
}
