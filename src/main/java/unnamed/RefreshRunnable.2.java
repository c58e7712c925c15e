package unnamed;

final class RefreshRunnable implements Runnable {

	private ManageFriendsDataSource owner;

	RefreshRunnable(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Both answers go to AllPersonsCallback, each replacing the person data.
		this.owner.requestPersons(false);
		this.owner.requestPersons(true);
	}

}
