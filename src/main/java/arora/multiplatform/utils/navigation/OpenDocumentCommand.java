/*
 * Navigation screen identified by an int type. Two commands are equal exactly when their types
 * match, and hashCode hashes that type, so equal commands also have equal hash codes.
 */
package arora.multiplatform.utils.navigation;

public final class OpenDocumentCommand implements ICoordinator.Screen {
    public final int type;

    public OpenDocumentCommand(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDocumentCommand)) {
            return false;
        }
        OpenDocumentCommand openDocumentCommand = (OpenDocumentCommand) obj;
        return type == openDocumentCommand.type;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public String toString() {
        // For example, type 3 gives LegalInformationDetails(type=3).
        return "LegalInformationDetails(type=" + type + ")";
    }
}
