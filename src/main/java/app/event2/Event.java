/*
 * Immutable event identified by id alone. equals and hashCode depend only on id, while toString
 * appends fixed title, image, composition and button texts that every instance shares.
 */
package app.event2;

public final class Event {
    public final String id;

    public Event(String event) {
        this.id = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        if (!this.id.equals(((Event) obj).id)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals, because every term besides id.hashCode() is a constant, so equal ids
     * give equal hashes.
     */
    @Override
    public final int hashCode() {
        // Fixed hash contributions of the constant title, image, composition and button values
        return (((this.id.hashCode() * 31 - 671207206) * 31 + 1616734965) * 31 + 2002390876) * 31 - 1991547105;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event(id=");
        sb.append(this.id).append(", title=Название события, image=https://cdn.shop.example/o/upload/events-small/sample.jpg, composition=Тизер в две строчки и не более двух для краткого описания, button=Подробнее)");
        return sb.toString();
    }
}
