/*
 * Immutable display data for a recent entry: project id, task id, description, project name and
 * project color, with value equality over all five fields.
 */
package unnamed;

public final class RecentEntryDisplay {
    public final String projectId;
    public final String taskId;
    public final String description;
    public final String projectName;
    public final ColorValue projectColor;

    public RecentEntryDisplay(String projectId, String taskId, String description, String projectName, ColorValue projectColor) {
        // Only projectId is null-checked. taskId, description and projectColor may be null, while
        // projectName is dereferenced by equals and hashCode.
        projectId.getClass();
        this.projectId = projectId;
        this.taskId = taskId;
        this.description = description;
        this.projectName = projectName;
        this.projectColor = projectColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RecentEntryDisplay) {
                RecentEntryDisplay other = (RecentEntryDisplay) o;
                if (Objects2.areEqual(projectId, other.projectId) && Objects2.areEqual(taskId, other.taskId) && Objects2.areEqual(description, other.description) && projectName.equals(other.projectName) && Objects2.areEqual(projectColor, other.projectColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = projectId.hashCode() * 31;
        String taskId = this.taskId;
        int i1 = (i + (taskId == null ? 0 : taskId.hashCode())) * 31;
        String description = this.description;
        int i2 = (i1 + (description == null ? 0 : description.hashCode())) * 31;
        int i3 = (projectName.hashCode() + i2) * 31;
        ColorValue projectColor = this.projectColor;
        // Uses the usual 31-multiplier chain in field order, with null fields adding 0 and the
        // color adding the hash of its packed long. For example, with taskId and description null
        // the result is (projectId hash × 29791 + projectName hash) × 31 plus the color hash.
        return i3 + (projectColor != null ? Long.hashCode(projectColor.value) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecentEntryDisplay(projectId=");
        builder.append(projectId);
        builder.append(", taskId=");
        builder.append(taskId);
        builder.append(", description=");
        ProtoUtil.appendPair(builder, description, ", projectName=", projectName, ", projectColor=");
        return builder.append(projectColor).append(")").toString();
    }
}
