package esotericsoftware.spine.attachments;

import esotericsoftware.spine.Skin;

/**
 * Builds attachments by kind; bounding boxes are the only kind created without a path.
 */
public interface AttachmentLoader {
	RegionAttachment newRegionAttachment (Skin skin, String name, String path);

	MeshAttachment newMeshAttachment (Skin skin, String name, String path);

	WeightedMeshAttachment newWeightedMeshAttachment (Skin skin, String name, String path);

	BoundingBoxAttachment newBoundingBoxAttachment (Skin skin, String name);
}
