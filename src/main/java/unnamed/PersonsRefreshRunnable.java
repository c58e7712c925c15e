/*
 * Posted from onCreate, it asks for persons twice, first with shouldRefresh false and then true;
 * AllPersonsCallback answers both requests.
 */
package unnamed;

final class PersonsRefreshRunnable implements Runnable {

	private ManageFriendsDataSource owner;

	PersonsRefreshRunnable(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.requestPersons(false);
		this.owner.requestPersons(true);
	}

}
