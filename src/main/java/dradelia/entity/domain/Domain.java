/*
 * Base of every domain: a settable name, plus the type key each subclass must report.
 */
package dradelia.entity.domain;

/**
 * Base of the domains.
 * 
 */
public abstract class Domain {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract String getType();
}
