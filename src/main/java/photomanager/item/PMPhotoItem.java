package photomanager.item;

import java.io.Serializable;

/**
 * One photo of an album: its media store id, its file path and whether it is selected.
 */
public class PMPhotoItem implements Serializable {
	private int id;
	private String path;
	private boolean select;

	public PMPhotoItem(int id, String path) {
		this.id = id;
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
