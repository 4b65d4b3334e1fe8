package photomanager.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One album (a media store bucket). Type 1 marks the camera tile. The count is a decimal string.
 * Travels between screens as the "aibum" extra.
 */
public class PMPhotoAibum implements Serializable {
	public int type = 0;
	private String name;
	private String path;
	private String count;
	private int bitmap;
	private List bitList = new ArrayList();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setBitmap(int bitmap) {
		this.bitmap = bitmap;
	}

	public List getBitList() {
		return bitList;
	}
}
